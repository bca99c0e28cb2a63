package com.branorex.zalrira.android.activity.data.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's Room database (file DBConstants.DB_NAME). Room builds AppDatabase_Impl, which holds
 * the six tables and hands out the DAOs. getInstance keeps one shared instance until cleanUp drops
 * it; callers read and write on whatever thread they are on.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase INSTANCE;

    public abstract DocsDao getDocsDao();

    public abstract NotificaionDao getNotifyDao();

    public abstract DocsBooksDao getDocsBookDao();

    public abstract RecDao getRecDao();

    public abstract StateCREDao getStateCREDao();

    public abstract StateCityCategoryDao getStateCityCategoryDao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DBConstants.DB_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return INSTANCE;
    }

    public void cleanUp() {
        synchronized (AppDatabase.class) {
            INSTANCE = null;
        }
    }
}
