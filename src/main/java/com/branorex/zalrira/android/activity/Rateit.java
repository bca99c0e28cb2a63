/*
 * Asks the user in a dialog whether to rate the app. Each button and the close icon report a
 * result string to the host through rateListener.onFinishRateDialog, and then dismiss the dialog.
 */
package com.branorex.zalrira.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Asks the user to rate the app. hostContext must implement rateListener because every button
 * result is cast to it. The no-argument constructor leaves hostContext unset until onAttach sets it
 * to the host.
 */
public class Rateit extends DialogFragment {

	 TextView appName;
	 TextView app;
	 TextView rateApp;
	 Button btnYes;
	 Button btnNo;
	 ImageView closeBox;
	SharedPreferences customSharedPreference;
	public void setDialogTitle(String title) {
        DialogBoxTitle = title;
    }
	Context hostContext;
	public Rateit() {
    }
  public Rateit(Context context) {
      this.hostContext = context;
  }
  /**
   * Keeps a context given to the constructor, and falls back to the attaching host only when none
   * was given.
   */
  @Override
  public void onAttach(Context context) {
      super.onAttach(context);
      if (hostContext == null) {
          hostContext = context;
      }
  }
  static String DialogBoxTitle;
  public interface rateListener {
		void onFinishRateDialog(String inputText);
	}

  @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
      // The language preference is read from "mylogin_Prefs", with "english" as the default.
      // Either branch below sets the same three label texts.
      customSharedPreference =getActivity().getSharedPreferences("mylogin_Prefs", Activity.MODE_PRIVATE);
		View view = inflater.inflate(R.layout.dialog_layout, container);
		// The title bar is removed here, while the view is still being built and before the dialog
		// is shown.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		appName = (TextView) view.findViewById(R.id.appName);
		app = (TextView) view.findViewById(R.id.appName2);
		rateApp =(TextView) view.findViewById(R.id.rateApp);
		String language = customSharedPreference.getString("language", "english");
		if(!language.equals("english")){
		appName.setText("क्या आपको समाचार");
		app.setText("एप  पसंद आई?");
		rateApp.setText("रेट करें 5 स्टार्स");
		}else{
			appName.setText("क्या आपको समाचार");
			app.setText("एप  पसंद आई?");
			rateApp.setText("रेट करें 5 स्टार्स");
		}
		btnYes = (Button)view.findViewById(R.id.btnYes);
		btnNo = (Button)view.findViewById(R.id.btnNo);
		closeBox =(ImageView)view.findViewById(R.id.imageView1);
		 btnYes.setOnClickListener(btnListener);
	      btnNo.setOnClickListener(btnListener);
	      
	      closeBox.setOnClickListener(new View.OnClickListener() {
	          
	          @Override
	          public void onClick(View v) {
	              // When button is clicked, call up to owning activity.
				((rateListener) hostContext).onFinishRateDialog("Remind Me later");
	              Rateit.this.dismiss();
	          }
	      });
		return view;
	}
  
  private View.OnClickListener btnListener = new View.OnClickListener() {
      
      @Override
      public void onClick(View v) {
         
				// Compares the clicked button's label exactly with "Rate Now". Any other label,
				// including the No button's, reports "Remind Me later".
				if ( ((Button) v).getText().toString().equals("Rate Now") == true)
              ((rateListener) hostContext).onFinishRateDialog("Rate Now");
              else
              	((rateListener) hostContext).onFinishRateDialog("Remind Me later");
          // Close the dialog and return back to the parent activity
          Rateit.this.dismiss();
      }
  };
  /**
   * Dismisses the dialog without notifying the host, unlike the buttons and the close icon.
   */
  public void closeBox() {
      dismiss();
  }
  
	}
