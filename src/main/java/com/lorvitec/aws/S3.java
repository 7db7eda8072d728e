/*
 * Uploads a byte array to an S3 bucket as a publicly readable JPEG object for Unity code, and
 * reports the outcome back through UnityPlayer.UnitySendMessage. One shared instance holds the
 * access keys and the names of the Unity object and methods to call. Callers set these with the
 * _Set methods before calling _Upload. Each upload builds its own client and TransferManager and
 * runs asynchronously. A progress listener turns SDK events into success, progress or failure
 * messages.
 */
package com.lorvitec.aws;

import android.util.Log;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.ProgressEvent;
import com.amazonaws.services.s3.model.ProgressListener;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.model.StorageClass;
import com.amazonaws.services.s3.transfer.TransferManager;
import com.amazonaws.services.s3.transfer.Upload;
import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class S3 {
	/**
	 * Created by instance() on first use; later callers get the same object, so key and callback
	 * settings persist between uploads.
	 */
	private static S3 				m_instance 				= null;
	private String 					m_strAccessKey			= null;
	private String 					m_strSecretKey			= null;
	/**
	 * Name of the Unity object that receives download results; the next three fields are method
	 * names on it.
	 */
	private String 					m_strDownObject			= null;
	private String 					m_strDownloadSuccess	= null;
	private String 					m_strDownloadProgress	= null;
	private String 					m_strDownloadFailed		= null;
	private String 					m_strUpObject			= null;
	private String 					m_strUploadSuccess		= null;
	private String 					m_strUploadProgress		= null;
	private String 					m_strUploadFailed		= null;	

	static public S3 instance() {
		if( null == m_instance ){
			m_instance = new S3();
		}
		return m_instance;
	}		
	
	public void _SetKeyInfo( String strAccessKey, String strSecretKey )
	{
		// Read when each upload builds its credentials, so a change applies to the next _Upload
		// call.
		m_strAccessKey	= strAccessKey;
		m_strSecretKey	= strSecretKey;
	}
	
	public void _SetCallbackDownload( String strObject, String strSuccess, String strProgress, String strFailed )
	{
		m_strDownObject			= strObject;
		m_strDownloadSuccess	= strSuccess;
		m_strDownloadProgress 	= strProgress;
		m_strDownloadFailed		= strFailed;
	}
	
	public void _SetCallbackUpload( String strObject, String strSuccess, String strProgress, String strFailed )
	{
		// Name of the Unity object that receives upload messages; the other three fields are its
		// method names for completion, progress and failure.
		m_strUpObject			= strObject;
		m_strUploadSuccess		= strSuccess;
		m_strUploadProgress 	= strProgress;
		m_strUploadFailed		= strFailed;
	}	
	
	
	/**
	 * Starts the upload and returns true at once. The real result reaches Unity later through the
	 * listener, or right away through the failure method if starting the transfer throws an AWS
	 * exception.
	 */
	public boolean _Upload( String strBucket, String FileName, byte[] szImage )
	{			
        Log.d("Unity", "FileName="+FileName);
        
        AWSCredentials 	myCredentials 	= new BasicAWSCredentials( m_strAccessKey, m_strSecretKey );
    	AmazonS3 		s3client 		= new AmazonS3Client( myCredentials );
    	// The com.lorvitec.aws.endpoint system property can override the endpoint; otherwise the
    	// built-in regional endpoint is used.
    	s3client.setEndpoint( System.getProperty( "com.lorvitec.aws.endpoint", "https://s3-ap-southeast-1.amazonaws.com" ) );
    	    	
    	// A new TransferManager per call means each upload owns its worker threads, which the
    	// listener shuts down when this transfer ends.
    	final TransferManager tx = new TransferManager(s3client);    	    	
    	InputStream input = new ByteArrayInputStream(szImage);    	    	   
    	
    	ObjectMetadata meta = new ObjectMetadata();
    	meta.setContentType("image/jpeg");
    	// The length comes from the array, so the service is told the exact object size before the
    	// upload starts.
    	meta.setContentLength(szImage.length);    	
    	
        PutObjectRequest req = new PutObjectRequest(strBucket, FileName, input, meta);                        
        // The object is publicly readable and stored in the reduced-redundancy class.
        req.setCannedAcl(CannedAccessControlList.PublicRead);
        req.setStorageClass(StorageClass.ReducedRedundancy);        
        
        try {        	     			
           	// upload() returns immediately. The transfer continues on the manager's threads, and
           	// the listener below runs on them.
           	final Upload myUpload = tx.upload( req );        	
        	myUpload.addProgressListener( 
        		new ProgressListener()
				{
					public void progressChanged(ProgressEvent pe) 
					{
						// Percent of bytes sent, from 0 to 100; for example, a 200,000 byte image
						// with 50,000 bytes sent gives 25.0.
						double progress = myUpload.getProgress().getPercentTransferred();
						switch(pe.getEventCode()) 
						{							
							// On completion the final percent goes to the success method, and the
							// manager is shut down so its threads end.
							case ProgressEvent.COMPLETED_EVENT_CODE:
								UnityPlayer.UnitySendMessage( m_strUpObject, m_strUploadSuccess, String.valueOf(progress) );
								tx.shutdownNow();
								break;
							// On failure only this fixed text is sent, not the SDK's error detail.
							case ProgressEvent.FAILED_EVENT_CODE:
								UnityPlayer.UnitySendMessage( m_strUpObject, m_strUploadFailed, "ProgressEvent FAILED_EVENT_CODE" );
								tx.shutdownNow();
								break;
							// Every other event code is reported to the progress method with the
							// current percent.
							default:
								UnityPlayer.UnitySendMessage( m_strUpObject, m_strUploadProgress, String.valueOf(progress) );								
								break;
						}
					}
				}
        	);
        } catch (AmazonServiceException ase) {
            // These catch errors raised while starting the transfer; errors during the transfer
            // arrive as FAILED events instead.
            UnityPlayer.UnitySendMessage( m_strUpObject, m_strUploadFailed, ase.getMessage() );
        } catch (AmazonClientException ace) {
            UnityPlayer.UnitySendMessage( m_strUpObject, m_strUploadFailed, ace.getMessage() );
        }
        
		return true;
	}	
	
}
