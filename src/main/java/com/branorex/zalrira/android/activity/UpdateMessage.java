/*
 * A dialog fragment with a title, up to two labelled buttons and a close icon, which reports the
 * user's choice to its host context. The title and labels are kept in fields and also in the
 * arguments bundle, so onAttach can restore them when the system rebuilds the fragment through the
 * no-argument constructor. A button tap sends a fixed reply string chosen by matching the tapped
 * button's text. The close icon reports close through a separate listener, and both paths then
 * dismiss the dialog.
 */
package com.branorex.zalrira.android.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class UpdateMessage extends DialogFragment {

	    Button btnYes,btnNo;Context context;String title="",button1="",button2="";
	    /**
	     * Static, so a value set through setDialogTitle is shared by every instance.
	     */
	    static String DialogBoxTitle;
		SharedPreferences customSharedPreference;TextView title1,tiltel2,app;

		ImageView closeBox;

		/**
		 * Implemented by the host context to receive the reply string for the tapped button.
		 */
		public interface updateListener {
	        public void onUpdateDialog(String inputText);
	    }

		/**
		 * The system recreates the dialog through this constructor (after a rotation or a process
		 * restore); onAttach then takes the host and the labels back.
		 */
		public UpdateMessage(){
		}

		/**
		 * The context is cast to updateListener on a button tap and to Rateit.rateListener on
		 * close, so the host must implement both. The title and labels are kept in the arguments.
		 */
		public UpdateMessage(Context context,String title,String bt1,String bt2){
			this.context=context;this.title=title;button1=bt1;button2=bt2;
			Bundle args=new Bundle();args.putString("title",title);args.putString("button1",bt1);args.putString("button2",bt2);
			setArguments(args);
		}

		@Override
		public void onAttach(Context context) {
			super.onAttach(context);
			// Only a fragment built through the no-argument constructor reaches here with a null
			// context, so only that fragment reads the title and labels back from its arguments.
			if(this.context==null){
				this.context=context;
				Bundle args=getArguments();
				title=args.getString("title");button1=args.getString("button1");button2=args.getString("button2");
			}
		}

		public void setDialogTitle(String title) {
			DialogBoxTitle = title;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			customSharedPreference = getActivity().getSharedPreferences("mylogin_Prefs",Context.MODE_PRIVATE);
			View view = inflater.inflate(R.layout.update_layout,
		   
					container);
			// Removes the dialog window's own title bar, so the layout's appName text serves as
			// the heading.
			getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			
			title1=(TextView)view.findViewById(R.id.appName);
			app=(TextView)view.findViewById(R.id.appName2);app.setVisibility(View.GONE);
			title1.setText(title);
			btnYes = (Button) view.findViewById(R.id.btnYes);
			btnNo = (Button) view.findViewById(R.id.btnNo);
			closeBox=(ImageView)view.findViewById(R.id.imageView1);
			
			// An empty second label hides btnNo and gives a one-button dialog; a null label leaves
			// the button visible.
			if(button2!=null && button2.length()==0){
				btnNo.setVisibility(View.GONE);
			}
			btnYes.setText(button1);btnNo.setText(button2);
			btnYes.setOnClickListener(btnListener);btnNo.setOnClickListener(btnListener);
			closeBox.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					((Rateit.rateListener) context).onFinishRateDialog("close");
					dismiss();
				}
			});
			return view;
		}

		public void closeBox(){
			dismiss();
		}
		private OnClickListener btnListener = new OnClickListener() {

			public void onClick(View v) {
				// The reply is chosen by comparing the button's text with three fixed labels; text
				// that matches none of them sends the fourth fixed string.
				if(((Button)v).getText().toString().equals("अभी अपडेट करें"))
					((updateListener) context).onUpdateDialog("अभी अपडेट करें");
				else if(((Button)v).getText().toString().equals("हाँ"))
				   ((updateListener) context).onUpdateDialog("हाँ");
				else if(((Button)v).getText().toString().equals("ना"))
				   ((updateListener) context).onUpdateDialog("ना");
				else
				   ((updateListener) context).onUpdateDialog("बाद में");
				dismiss();
			}
		};
	    
	}
