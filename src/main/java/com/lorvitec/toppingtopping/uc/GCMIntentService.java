/*
 * Handles Google Cloud Messaging events for the app. Registration results go to Unity and
 * MainActivity, and incoming push messages become a notification plus a custom toast. The sender
 * ID is taken from MainActivity when the service is constructed, and each new instance is stored
 * in a static field. A message is shown only when no Unity activity exists or it lacks window
 * focus, so a player looking at the game sees nothing from a push.
 */
package com.lorvitec.toppingtopping.uc;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gcm.GCMBaseIntentService;
import com.unity3d.player.UnityPlayer;

public class GCMIntentService extends GCMBaseIntentService 
{
	/**
	 * Points at the most recently constructed service instance.
	 */
	public static GCMIntentService g_inst = null;	
	
	public GCMIntentService()
	{
		// MainActivity.m_strSendID must be set before the service is created, since the base class
		// receives it here.
		super(MainActivity.m_strSendID);
		g_inst = this;
	}	
	
	protected void onRegistered(Context context, String regId) 
	{
		// The registration ID goes to the Unity object named "[SIXPluginManager]" and is also kept
		// in MainActivity for Java-side use.
		UnityPlayer.UnitySendMessage("[SIXPluginManager]", "onRegisteredEvent", regId );
		
		MainActivity.m_strRegID = regId;
	}	
	
	protected void onUnregistered(Context context, String regId) 
	{
	
	}	
	
	protected void onError(Context context, String errorId) 
	{        
		
	}	
	
	protected void onMessage(Context context, Intent message) 
	{
		String action = message.getAction();
	    // Only RECEIVE intents are shown; messages with any other action are ignored.
	    if (action.equals("com.google.android.c2dm.intent.RECEIVE")) 
	    {	    	
	            showMessage(context, message);
	    }
	}
	
	@Override
	protected boolean onRecoverableError(Context context, String errorId) 
	{
		// Unity is told of the error first; the value returned from the base class decides whether
		// the library retries.
		UnityPlayer.UnitySendMessage("[SIXPluginManager]", "onRecoverableErrorEvent", errorId );
		return super.onRecoverableError(context, errorId);
	}
	
	public void showMessage(Context context, Intent intent) 
    {
        // A null activity means no Unity activity is current; lost focus covers the game being
        // behind another window.
        if (UnityPlayer.currentActivity == null || UnityPlayer.currentActivity.hasWindowFocus() == false) 
        {        
        	// The notifyid extra arrives as a string; a missing or non-numeric value makes
        	// parseInt throw NumberFormatException.
        	int    notifyid = Integer.parseInt(intent.getStringExtra("notifyid"));
	        String msg 		= intent.getStringExtra("msg");                
      
        	_showMessage(context, notifyid, msg);
        }
    } 
	
	private void _showMessage(Context context, int notifyid, String msg) 
    {    		
    	// Uses this service as the Context, while the toast below uses the context passed in.
    	NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);         	    	    	

    	if((null != msg) && (!msg.equals("")))
    	{    		    	    		    		    		            	            	
	        PendingIntent 		pendingIntent 	= PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP ), 0);
	        Notification 		notification 	= new Notification();

	        notification.icon		= R.drawable.app_icon;	        
	        notification.tickerText	= msg;
	        notification.when		= System.currentTimeMillis();
	        notification.flags		= Notification.FLAG_AUTO_CANCEL;
        	// Unlike AlarmReceiver, every shown push here vibrates and plays sound, with no check
        	// for quick repeats.
        	notification.defaults	|= Notification.DEFAULT_VIBRATE;
        	notification.defaults	|= Notification.DEFAULT_SOUND;
	        
	        // The title is always the app name resource, not a value from the message.
	        notification.setLatestEventInfo(this, getString(R.string.app_name), msg, pendingIntent);	
	        notificationManager.notify(notifyid, notification);			             	
	        
	        // Custom Toast
	    	LayoutInflater 	inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    	View 			layout = inflater.inflate(R.layout.custom_toast, null);
	    	ImageView 		image  = (ImageView)layout.findViewById(R.id.imageView);
	    	TextView 		text   = (TextView)layout.findViewById(R.id.textView);	    	
	    	
	    	layout.setOnClickListener( new OnClickListener()
			{
				public void onClick(View v) 
				{												
					Intent pintent = new Intent(v.getContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					v.getContext().startActivity(pintent);
				}				
			});	    		    			    			    	
	    			
	    	image.setImageResource(R.drawable.app_icon);
	    	text.setText( msg );
	    	
	    	Toast toast = new Toast(context);
	    	toast.setGravity(Gravity.CENTER, 0, 0);
	    	toast.setDuration(Toast.LENGTH_SHORT);
	    	toast.setView(layout);
	    	toast.show();
	    	
    	}else {
    		// A null or empty msg cancels the notification with this id instead of showing one.
    		notificationManager.cancel( notifyid );
    	}
    } 	
}
