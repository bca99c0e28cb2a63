package com.zalrira.android.constants;

import android.content.Context;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ZalriraApplication;

/**
 * Settings of the older screens: the feed addresses they read (fixed ones below, on the host the
 * resource setting stand_in_server names) and the ones XMLParser sets from the menu/config feed.
 */
public class Constants {

    public static final String APP_NAME = "Zalrira";
    public static final String NO_INTERNET_CONNECTION_MSG = "No internet connection. Please check your connection and try again.";

    public static String DEVICE_ID;
    public static boolean version_checked = false;

    private static final String HOST = host();

    public static final String TOP_NEWS = HOST + "old/feeds/topnews.xml";
    public static final String TRENDINGURL = HOST + "old/feeds/trending.xml";
    public static final String TRENDING_DETAIL = HOST + "old/trending?value=";
    public static final String OFF_URL = HOST + "old/off?type=";
    public static final String COMMODITY_FEED = HOST + "old/feeds/commodity.json";
    public static final String TOB_BLOGS = HOST + "old/feeds/budget_blogs.json";
    public static final String DHARAM_URL = HOST + "old/feeds/dharam.xml";
    public static final String RASHIFAL_URL_DAILY = HOST + "old/feeds/rashifal_daily.xml";
    public static final String RASHIFAL_URL_YEARLY = HOST + "old/feeds/rashifal_yearly.xml";
    public static final String CRICKETNEWS_URL = HOST + "old/feeds/cricket_news.xml";
    public static final String BOUNCER_URL = HOST + "old/feeds/cricket_bouncer.xml";
    public static final String APNIBAAT_URL = HOST + "old/feeds/cricket_apnibaat.xml";
    public static final String EXPERT_URL = HOST + "old/feeds/cricket_expert.xml";
    public static final String EDITORIAL_NAZARIA_URL = HOST + "old/feeds/editorial_nazariya.xml";
    public static final String EDITORIAL_APNIBAAT_URL = HOST + "old/feeds/editorial_apnibaat.xml";
    public static final String BOLLYWOOD_NEWS_URL = HOST + "old/feeds/bollywood.xml";
    public static final String CONTROVERSY_URL = HOST + "old/feeds/controversy.xml";
    public static final String MOVIE_REVIEW_URL = HOST + "old/feeds/movie_review.xml";
    public static final String BOXOFFICE_URL = HOST + "old/feeds/boxoffice.xml";
    public static final String TELEMASALA_URL = HOST + "old/feeds/telemasala.xml";
    public static final String KHANA_KHAZANA_URL = HOST + "old/feeds/khana_khazana.xml";
    public static final String FASHION_URL = HOST + "old/feeds/fashion.xml";
    public static final String TECHGYAN_URL = HOST + "old/feeds/techgyan.xml";
    public static final String JOSH_URL = HOST + "old/feeds/josh.xml";
    public static final String PARYATAN_URL = HOST + "old/feeds/paryatan.xml";

    private static String baseUrl = "";
    private static String cj = "";
    private static String cjBudget = "";
    private static String cjFeed = "";
    private static String cjForgot = "";
    private static String cjLogin = "";
    private static String cjProfile = "";
    private static String cjResetPwd = "";
    private static String cjSignup = "";
    private static String cjUpdateProfile = "";
    private static String comscore = "";
    private static String detail = "";
    private static String fbRegistration = "";
    private static String gaCode = "";
    private static String garamNews = "";
    private static String localNews = "";
    private static String localOffNews = "";
    private static String myPost = "";
    private static String notificationDetail = "";
    private static String offUrl = "";
    private static String photo = "";
    private static String postComment = "";
    private static String postLike = "";
    private static String postUnlike = "";
    private static String publisherSecret = "";
    private static String pushUrl = "";
    private static String relatedUrl = "";
    private static String scoreBoard = "";
    private static String snJobUrl = "";
    private static String tabola = "";
    private static String uploadPost = "";
    private static String userComments = "";
    private static String video = "";

    public static void setBaseUrl(String baseUrl) {
        Constants.baseUrl = baseUrl;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setCj(String cj) {
        Constants.cj = cj;
    }

    public static String getCj() {
        return cj;
    }

    public static void setCjBudget(String cjBudget) {
        Constants.cjBudget = cjBudget;
    }

    public static void setCjFeed(String cjFeed) {
        Constants.cjFeed = cjFeed;
    }

    public static String getCjFeed() {
        return cjFeed;
    }

    public static void setCjForgot(String cjForgot) {
        Constants.cjForgot = cjForgot;
    }

    public static String getCjForgot() {
        return cjForgot;
    }

    public static void setCjLogin(String cjLogin) {
        Constants.cjLogin = cjLogin;
    }

    public static String getCjLogin() {
        return cjLogin;
    }

    public static void setCjProfile(String cjProfile) {
        Constants.cjProfile = cjProfile;
    }

    public static String getCjProfile() {
        return cjProfile;
    }

    public static void setCjResetPwd(String cjResetPwd) {
        Constants.cjResetPwd = cjResetPwd;
    }

    public static String getCjResetPwd() {
        return cjResetPwd;
    }

    public static void setCjSignup(String cjSignup) {
        Constants.cjSignup = cjSignup;
    }

    public static String getCjSignup() {
        return cjSignup;
    }

    public static void setCjUpdateProfile(String cjUpdateProfile) {
        Constants.cjUpdateProfile = cjUpdateProfile;
    }

    public static String getCjUpdateProfile() {
        return cjUpdateProfile;
    }

    public static void setComscore(String comscore) {
        Constants.comscore = comscore;
    }

    public static void setDetail(String detail) {
        Constants.detail = detail;
    }

    public static void setFbRegistration(String fbRegistration) {
        Constants.fbRegistration = fbRegistration;
    }

    public static void setGaCode(String gaCode) {
        Constants.gaCode = gaCode;
    }

    public static String getGaCode() {
        return gaCode;
    }

    public static void setGaramNews(String garamNews) {
        Constants.garamNews = garamNews;
    }

    public static String getGaramNews() {
        return garamNews;
    }

    public static void setLocaNews(String localNews) {
        Constants.localNews = localNews;
    }

    public static String getLocalNews() {
        return localNews;
    }

    public static void setLocalOffNews(String localOffNews) {
        Constants.localOffNews = localOffNews;
    }

    public static String getLocalOffNews() {
        return localOffNews;
    }

    public static void setMyPost(String myPost) {
        Constants.myPost = myPost;
    }

    public static String getMyPost() {
        return myPost;
    }

    public static void setNotificationDetail(String notificationDetail) {
        Constants.notificationDetail = notificationDetail;
    }

    public static String getNotificationDetail() {
        return notificationDetail;
    }

    public static void setOffUrl(String offUrl) {
        Constants.offUrl = offUrl;
    }

    public static String getOffUrl() {
        return offUrl;
    }

    public static void setPhoto(String photo) {
        Constants.photo = photo;
    }

    public static String getPhoto() {
        return photo;
    }

    public static void setPostComment(String postComment) {
        Constants.postComment = postComment;
    }

    public static String getPostComment() {
        return postComment;
    }

    public static void setPostLike(String postLike) {
        Constants.postLike = postLike;
    }

    public static String getPostLike() {
        return postLike;
    }

    public static void setPostUnlike(String postUnlike) {
        Constants.postUnlike = postUnlike;
    }

    public static void setPublisherSecret(String publisherSecret) {
        Constants.publisherSecret = publisherSecret;
    }

    public static void setPushUrl(String pushUrl) {
        Constants.pushUrl = pushUrl;
    }

    public static void setRelatedUrl(String relatedUrl) {
        Constants.relatedUrl = relatedUrl;
    }

    public static void setScoreBoard(String scoreBoard) {
        Constants.scoreBoard = scoreBoard;
    }

    public static String getScoreBoard() {
        return scoreBoard;
    }

    public static void setSnJobUrl(String snJobUrl) {
        Constants.snJobUrl = snJobUrl;
    }

    public static String getSnJobUrl() {
        return snJobUrl;
    }

    public static void setTabola(String tabola) {
        Constants.tabola = tabola;
    }

    public static void setUploadPost(String uploadPost) {
        Constants.uploadPost = uploadPost;
    }

    public static String getUploadPost() {
        return uploadPost;
    }

    public static void setUserComments(String userComments) {
        Constants.userComments = userComments;
    }

    public static String getUserComments() {
        return userComments;
    }

    public static void setVideo(String video) {
        Constants.video = video;
    }

    public static String getVideo() {
        return video;
    }

    private static String host() {
        Context context = ZalriraApplication.getContext();
        return context != null ? context.getString(R.string.stand_in_server) : "";
    }
}
