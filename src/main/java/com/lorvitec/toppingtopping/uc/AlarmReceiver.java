/*
 * Receives two kinds of broadcast: one records whether the app reports itself active, the other
 * delivers a scheduled push with a title and message. The active flag and the time of the last
 * push are static, so all receiver instances in the process share them, and they reset when the
 * process starts. A push is shown only while the flag is false. If the flag is true but the app's
 * process is no longer in the foreground, the flag is cleared first. A shown push posts a
 * status-bar notification and a custom toast, then asks MainActivity to remove the stored entry
 * for that push.
 */
package com.lorvitec.toppingtopping.uc;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class AlarmReceiver extends BroadcastReceiver {
	/**
	 * onReceive compares against these action strings. SetActive sends ACTION_ACTIVE, and
	 * scheduled pushes must use ACTION_PUSH.
	 */
	public static String ACTION_PUSH 		= "com.lorvitec.toppingtopping.uc.AlarmPush";
	public static String ACTION_ACTIVE 		= "com.lorvitec.toppingtopping.uc.AlarmActive";
	/**
	 * Set by ACTION_ACTIVE broadcasts; while it is true, pushes are not shown.
	 */
	private static boolean m_IsActive 		= false;
	/**
	 * Starts at class load time, so a push within two seconds of the class loading also counts as
	 * a quick repeat.
	 */
	private static Long m_nOldTime 			= System.currentTimeMillis();

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		String 					strAction 	= intent.getAction();
		// Both actions read the extras directly, so intents of either kind must carry them.
		Bundle 					bundle 		= intent.getExtras();
		if( strAction.equals(ACTION_ACTIVE) )
		{
			m_IsActive 	= bundle.getBoolean("active");
		}
		else if( strAction.equals(ACTION_PUSH) )
		{
			if( false != m_IsActive ){
				// Clears a stale true flag left when the app leaves the foreground without sending
				// SetActive(false).
				if( false == IsActivity(context, "com.lorvitec.toppingtopping.uc")){
					m_IsActive	= false;
				}
			}
			if( false == m_IsActive )
			{			
				int 				type 	= bundle.getInt("type");
				int 				index 	= bundle.getInt("index");
				int 				notifyid= bundle.getInt("notifyid");
				String 				msg 	= bundle.getString("message");
				String 				title 	= bundle.getString("title");
				NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE); 
				if((null != msg) && (!msg.equals(""))){
					PendingIntent 		pendingIntent 	= null;	
					Notification 		notification 	= null;
					Long				nNowTime		= System.currentTimeMillis();
					// A push less than 2000 ms after the previous one is posted silently. For
					// example, a previous push at 10,000 ms and this one at 11,500 ms give a gap
					// of 1,500, so noresend is 0 and no sound or vibration is added.
					int					noresend		= 2000L > (nNowTime - m_nOldTime ) ? 0 : 1;			
							
					// Updated on every non-empty push, so pushes that keep arriving less than two
					// seconds apart all stay silent.
					m_nOldTime = nNowTime;
												
					// NEW_TASK is needed to start an activity from a receiver context. SINGLE_TOP
					// with CLEAR_TOP reuses a running MainActivity instead of stacking a new one.
					pendingIntent	= PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP), 0);
					notification	= new Notification();									
					notification.icon			= R.drawable.app_icon;
					notification.tickerText		= msg;
					notification.when			= System.currentTimeMillis();
					notification.flags			= Notification.FLAG_AUTO_CANCEL;					
														
					if( 0 != noresend ){
						notification.defaults	|= Notification.DEFAULT_VIBRATE;				
						notification.defaults	|= Notification.DEFAULT_SOUND;							
					}
					notification.setLatestEventInfo(context, title, msg, pendingIntent);
								
					// Posting with a notifyid already in use replaces the earlier notification
					// with that id.
					notificationManager.notify(notifyid, notification);							
								
					// Custom Toast
					LayoutInflater 	inflater 	= (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View 			layout 		= inflater.inflate(R.layout.custom_toast, null);
					ImageView 		image 		= (ImageView)layout.findViewById(R.id.imageView);
					TextView 		text 		= (TextView)layout.findViewById(R.id.textView);	
								
					// Tapping the toast opens MainActivity with the same flags as the
					// notification.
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
								
					// Reached only after a non-empty push is shown; type and index identify the
					// stored entry to remove.
					MainActivity.RemovePreference(context, type, index);
				}
				else {
					// A null or empty message shows nothing and cancels any notification already
					// posted under notifyid.
					notificationManager.cancel( notifyid );
				}
			}
		}
	}	
	
	public static void SetActive(Context context, boolean IsActive)
	{
		Intent intent = new Intent(context, AlarmReceiver.class);
		intent.setAction(AlarmReceiver.ACTION_ACTIVE);
		intent.putExtra("active", IsActive);			
        context.sendBroadcast(intent);
	}
	
	/**
	 * Returns true only when a running process whose name exactly equals packageName has
	 * foreground importance; a process at any other importance gives false.
	 */
	public static boolean IsActivity(Context context, String packageName) 
	{
	    boolean 					isActivity 	= false;
	    ActivityManager 			activityManager 	= (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	    List<RunningAppProcessInfo> appProcesses 		= activityManager.getRunningAppProcesses();
	    for (RunningAppProcessInfo appProcess : appProcesses)
	    {
	    	if( appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND ) {	    		
	    		if (appProcess.processName.equals(packageName))
		        {
		            isActivity = true;
		            break;
		        }
	    	}
	    }
	    return isActivity;
	}
}
