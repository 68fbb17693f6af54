package com.sdk.http;

import android.util.Base64;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.sdk.utils.SystemTime;

/**
 * Singleton client for the reader service. Each call builds a URL under serviceUrl, runs a
 * one-shot HTTP AsyncTask and waits on get(), so the calling thread blocks until the reply
 * arrives. Every exception, including interruption and task failures, is caught and printed, and
 * the method then returns its fallback value.
 */
public class ServiceMethodsClientAsync
{
	private static ServiceMethodsClientAsync instance;
	private String serviceUrl;
	
	/**
	 * Private so that getInstance() is the only way to obtain the client.
	 */
	private ServiceMethodsClientAsync()
	{
	}
	
	/**
	 * Synchronized so that concurrent first calls create a single instance.
	 */
	public static synchronized ServiceMethodsClientAsync getInstance()
	{
	    if (instance == null)
	    {
	        instance = new ServiceMethodsClientAsync();
	    }
	    return instance;
	}
	
	public void setServiceUrl(String url)
	{
		serviceUrl = url;
	}


	/**
	 * Gets the enabled lights of the reader.
	 * @return Enabled lights, or 0 on failure
	 */
	public int GetActiveLights()
	{
		// A failure returns 0, which cannot be told apart from a reply of 0.
		int result = 0;
		String url = serviceUrl + "DeviceMethods/GetActiveLights";
		try
		{
			// A null reply fails when unboxed into the int, and a non-Integer reply fails the
			// cast. Both are caught, so result keeps its 0.
			result = (Integer)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Selects the lights of the reader.
	 * @param ALights new state of the enabled lights of the reader
	 * @return error code
	 */
	public int SetActiveLights(int ALights)
	{
		int result = -1;
		String url = serviceUrl + String.format("DeviceMethods/SetActiveLights?activeLights=%d", ALights);
		try
		{
			// A null reply fails when unboxed into the int, inside the try, so result keeps its -1.
			result = (Integer)new HttpPostAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Requests the images of the document from the reader.
	 * 
	 * @return The number of returned images or -1 on failure
	 */
	public int GetImages()
	{
		Integer result = null;
		String url = serviceUrl + String.format("DeviceMethods/GetImages");
		try
		{
			result = (Integer)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		// A transport failure and a null reply both end up as -1.
		return (result == null) ? -1 : result;
	}


	/**
	 * Controls the LEDs of the reader.
	 * @param AColor LED color
	 * @param ABlinkRate Blink rate
	 * @param AIndex Reader index
	 */
	public void LED(int AColor, int ABlinkRate, int AIndex)
	{
		String url = serviceUrl + String.format("DeviceMethods/LED?AColor=%d&ABlinkRate=%d&AIndex=%d", AColor, ABlinkRate, AIndex);
		try
		{
			// The reply is discarded. Here and in every other void command, a failure is only
			// printed and the caller cannot detect it.
			new HttpPostAsyncTask().execute(url).get();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}


	/**
	 * Saves the configuration.
	 */
	public void SaveConfig()
	{
		String url = serviceUrl + "DeviceMethods/SaveConfig";
		try
		{
			new HttpPostAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}


	/**
	 * Notifies the service that the RFID request event has been handled.
	 */
	public void NotifyRfidRequestEventHandled()
	{
		String url = serviceUrl + String.format("Events/NotifyRfidRequestEventHandled");
		try
		{
			new HttpPostAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}


	/**
	 * Notifies the service that the calibration request has been handled.
	 * @param userAction Whether the request was handled by the user
	 */
	public void NotifyCalibrationRequestHandled(Boolean userAction)
	{
		// For %b, String.format prints a null Boolean as "false", so passing null sends
		// userAction=false.
		String url = serviceUrl + String.format("Events/NotifyCalibrationRequestHandled?userAction=%b", userAction);
		try
		{
			new HttpPostAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}


	/**
	 * Performs reader calibration.
	 */
	public void Calibrate()
	{
		String url = serviceUrl + "DeviceMethods/Calibrate";
		try
		{
			new HttpPostAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}


	/**
	 * Turns on RFID reader waiting mode.
	 */
	public void WaitAndReadRFID()
	{
		String url = serviceUrl + String.format("DeviceMethods/WaitAndReadRFID");
		try
		{
			new HttpPostAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}


	/**
	 * Turns off RFID reader waiting mode.
	 */
	public void RFIDCancelReading()
	{
		String url = serviceUrl + String.format("DeviceMethods/RFIDCancelReading");
		try
		{
			new HttpPostAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}


	/**
	 * Powers off the computer.
	 */
	public void ShutdownComputer()
	{
		String url = serviceUrl + String.format("DeviceMethods/ShutdownComputer");
		try
		{
			new HttpPostAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}


	/**
	 * Restarts the computer.
	 */
	public void RestartComputer()
	{
		String url = serviceUrl + String.format("DeviceMethods/RestartComputer");
		try
		{
			new HttpPostAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}


	/**
	 * Restarts the SDK process.
	 */
	public void RestartSdk()
	{
		String url = serviceUrl + String.format("DeviceMethods/RestartSDKProcess");
		try
		{
			new HttpPostAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}


	/**
	 * Gets the reader result as an XML string.
	 *
	 * @param AType Result type
	 * @param AIdx Reader index
	 * @return The XML string or null on failure.
	 */
	public String CheckReaderResultXML(int AType, int AIdx)
	{
		String result = null;
		// AOutput is always sent as 0. CheckReaderResult is the variant that lets the caller
		// choose it.
		String url = serviceUrl + String.format("OpticalMethods/CheckReaderResultXML?AType=%d&AIdx=%d&AOutput=%d", AType, AIdx, 0);
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * Gets the battery status of the device with the given index.
	 *
	 * @param AIdx Device index
	 * @return The battery status or -1 on failure
	 */
	public int BatteryStatusByIdx(int AIdx)
	{
		int result = -1;
		String url = serviceUrl + String.format("DeviceMethods/BatteryStatusByIdx?index=%d", AIdx);
		try
		{
			result = (Integer)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets the reader result.
	 * @param AType Result type
	 * @param AIdx Reader index
	 * @param AOutput Output type
	 * @return Reader result or -1 on failure.
	 */
	public int CheckReaderResult(int AType, int AIdx, int AOutput)
	{
		int result;
		// String.format renders a null argument as "null" even for %d, so the query always ends
		// with the literal "AParam=null".
		String url = serviceUrl + String.format("OpticalMethods/CheckReaderResult?AType=%d&AIdx=%d&AOutput=%d&AParam=%d", AType, AIdx, AOutput, null);
		try
		{
			// A null reply throws NullPointerException on unboxing, and that is caught below.
			result = (Integer)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			// This is the only method that sets its fallback in the catch block. The others rely
			// on the value the local was initialised with.
			result = -1;
		}
		return result;
	}


	/**
	 * Gets the number of data modules with bar codes of the last captured document.
	 * @return The number of data modules with the bar codes.
	 */
	public int GetBarcodeModuleCount()
	{
		// -1 means the request failed, while 0 is a genuine reply with no modules.
		int result = -1;
		String url = serviceUrl + String.format("OpticalMethods/GetBarcodeModuleCount");
		try
		{
			result = (Integer)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets the bar code module data by the data module index.
	 * @param AIdx Data module index
	 * @return The data in byte array or null if there is no such information.
	 */
	public byte[] GetBarcodeModuleDataByIdx(int AIdx)
	{
		byte[] result = null;
		String url = serviceUrl + String.format("OpticalMethods/GetBarcodeModuleDataByIdx?AIdx=%d", AIdx);
		try
		{
			// A null reply makes decode throw, and malformed base64 throws
			// IllegalArgumentException. Both are caught and null is returned.
			result = Base64.decode((String)new HttpGetAsyncTask().execute(url).get(), Base64.DEFAULT); 
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}



	/**
	 * Gets the graphic field for the specified field type and source.
	 * @param AType Graphics field type
	 * @param ASourceType Source type
	 * @return The graphic field or null if there is no such information.
	 */
	public String GetGraphicFieldByTypeAndSource(int AType, int ASourceType)
	{
		String url = serviceUrl + String.format("OpticalMethods/GetGraphicFieldByTypeAndSource?AType=%d&ASourceType=%d", AType, ASourceType);
		String result = null;
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Get the names of reader devices present on the system.
	 * @param Index Device index
	 * @return String containing the devices or null if an error has occured
	 */
	public String get_AvailableDevices(int Index)
	{
		String result = null;
		String url = serviceUrl + String.format("DeviceMethods/get_AvailableDevices?Index=%d", Index);
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets the assembly version of the service.
	 */
	public String GetAssemblyVersion()
	{
		String result = null;
		String url = serviceUrl + "DeviceMethods/GetAssemblyVersion";
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets system uptime
	 */
	public double GetSystemUptime()
	{
		// The reply must be a Double. An Integer reply fails the cast and -1 is returned.
		double result = -1;
		String url = serviceUrl + String.format("DeviceMethods/GetSystemUptime");
		try
		{
			result = (Double)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets system total work time
	 */
	public double GetSystemTotalWorkTime()
	{
		// Same rule as GetSystemUptime: only a Double reply is accepted, and anything else gives
		// -1.
		double result = -1;
		String url = serviceUrl + String.format("DeviceMethods/GetSystemTotalWorkTime");
		try
		{
			result = (Double)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Clears the results.
	 */
	public void ClearResults()
	{
		String url = serviceUrl + "DeviceMethods/ClearResults";
		try
		{
			new HttpPostAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}


	/**
	 * Establishes connection to the device.
	 */
	public void Connect()
	{
		String url = serviceUrl + "DeviceMethods/Connect";
		try
		{
			new HttpPostAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}


	/**
	 * Closes connection to the device.
	 */
	public void Disconnect()
	{
		String url = serviceUrl + "DeviceMethods/Disconnect";
		try
		{
			new HttpPostAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}


	/**
	 * Gets the light of the reader image.
	 * @param AIdx Reader index.
	 * @return The light or -1 on failure.
	 */
	public int CheckReaderImageLight(int AIdx)
	{
		// -1 means failure. A null reply fails on unboxing and also leaves -1.
		int result = -1;
		String url = serviceUrl + String.format("OpticalMethods/CheckReaderImageLight?AIdx=%d", AIdx);
		try
		{
			result = (Integer)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets the page index of the reader image.
	 * @param AIdx Reader index.
	 * @return The page index or -1 on failure.
	 */
	public int CheckReaderImagePageIndex(int AIdx)
	{
		int result = -1;
		String url = serviceUrl + String.format("OpticalMethods/CheckReaderImagePageIndex?AIdx=%d", AIdx);
		try
		{
			result = (Integer)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets a reader bitmap image.
	 * @param AIdx Reader index
	 * @return String with image data or null.
	 */
	public String GetReaderBitmapImage(int AIdx)
	{
		String result = null;
		String url = serviceUrl + String.format("OpticalMethods/GetReaderBitmapImage?AIdx=%d", AIdx);
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets the RFID graphics bitmap by the field type.
	 * @param AType Graphics field type.
	 * @param container Image container
	 * @return String with image data or null.
	 */
	public String GetRFIDGraphicsBitmapByFieldType(int AType, ImageView container)
	{
		// container is not used. Only the string reply is returned.
		String url = serviceUrl + String.format("RFIDMethods/GetRFIDGraphicsBitmapByFieldType?AType=%d", AType);
		String result = null;
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets the RFID graphics file image by the field type.
	 * @param AType Graphics field type.
	 * @param container ImageView
	 * @return String with image data or null.
	 */
	public String GetRFIDGraphicsFileImageByFieldType(int AType, ImageView container)
	{
		String url = serviceUrl + String.format("RFIDMethods/GetRFIDGraphicsFileImageByFieldType?AType=%d", AType);
		String result = null;
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets the raw data of an RFID data group
	 * @param AType RFID group type
	 * @return RFID Data Group raw data
	 */
	public byte[] GetRFIDDGRawData(int AType)
	{
		byte[] result = null;
		String url = serviceUrl + String.format("RFIDMethods/GetRFIDDGRawData?AType=%d", AType);
		try
		{
			// The decode rules are the same as in GetBarcodeModuleDataByIdx: a null or malformed
			// reply gives null.
			result = Base64.decode((String)new HttpGetAsyncTask().execute(url).get(), Base64.DEFAULT); 
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets the text field by type and language ID.
	 * @param AType Type of text field.
	 * @param ALCID Language ID of the text field.
	 * @return Text field
	 */
	public String GetTextFieldByTypeAndLCID(int AType, int ALCID)
	{
		String result = null;
		String url = serviceUrl + String.format("OpticalMethods/GetTextFieldByTypeAndLCID?AType=%d&ALCID=%d", AType, ALCID);
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets the text field by type.
	 * @param AType Type of text field.
	 * @return Text field
	 */
	public String GetTextFieldByType(int AType)
	{
		String result = null;
		String url = serviceUrl + String.format("OpticalMethods/GetTextFieldByType?AType=%d", AType);
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets the text field by type and source.
	 * @param AType Type of text field.
	 * @param ASourceType Source type.
	 * @param AOriginalSource Whether the original source is requested
	 * @param ALCID Language ID.
	 * @return Text field
	 */
	public String GetTextFieldByTypeAndSource(int AType, int ASourceType, Boolean AOriginalSource, int ALCID)
	{
		String result = null;
		// A null AOriginalSource is sent as "false" through %b. The other three arguments are
		// primitives.
		String url = serviceUrl + String.format("OpticalMethods/GetTextFieldByTypeAndSource?AType=%d&ASourceType=%d&AOriginalSource=%b&ALCID=%d", AType, ASourceType, AOriginalSource, ALCID);
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets a snapshot image.
	 * @param ALight Light source
	 * @param AMode Snapshot mode
	 */
	public void GetSnapshot(int ALight, int AMode)
	{
		// Sent as a POST, and any reply is discarded.
		String url = serviceUrl + String.format("DeviceMethods/GetSnapshot?ALight=%d&AMode=%d", ALight, AMode);
		try
		{
			new HttpPostAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}


	/**
	 * Gets a reader bitmap image by the light index.
	 * @param ALight Reader light index
	 * @return Reader bitmap image
	 */
	public String GetReaderBitmapImageByLightIndex(int ALight)
	{
		String result = null;
		String url = serviceUrl + String.format("OpticalMethods/GetReaderBitmapImageByLightIndex?ALight=%d", ALight);
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets a reader EOS bitmap image by the light index.
	 * @param ALight Reader light index
	 * @return Reader EOS bitmap image
	 */
	public String GetReaderEOSBitmapImageByLightIndex(int ALight)
	{
		String result = null;
		String url = serviceUrl + String.format("OpticalMethods/GetReaderEOSBitmapImageByLightIndex?ALight=%d", ALight);
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * The same request shape as GetReaderBitmapImageByLightIndex, on the file-image endpoint.
	 */
	public String GetReaderFileImageByLightIndex(int ALight)
	{
		String result = null;
		String url = serviceUrl + String.format("OpticalMethods/GetReaderFileImageByLightIndex?ALight=%d", ALight);
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets a reader bitmap image by the light index and page index.
	 * @param ALight Reader light index
	 * @param APageIndex Page index
	 * @return Reader bitmap image
	 */
	public String GetReaderBitmapImageByLightIndexAndPageIndex(int ALight, int APageIndex)
	{
		String result = null;
		String url = serviceUrl + String.format("OpticalMethods/GetReaderBitmapImageByLightIndexAndPageIndex?ALight=%d&APageIndex=%d", ALight, APageIndex);
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets a reader EOS bitmap image by the light index and page index.
	 * @param ALight Reader light index
	 * @param APageIndex Page index
	 * @return Reader EOS bitmap image
	 */
	public String GetReaderEOSBitmapImageByLightIndexAndPageIndex(int ALight, int APageIndex)
	{
		String result = null;
		String url = serviceUrl + String.format("OpticalMethods/GetReaderEOSBitmapImageByLightIndexAndPageIndex?ALight=%d&APageIndex=%d", ALight, APageIndex);
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	public String GetReaderFileImageByLightIndexAndPageIndex(int ALight, int APageIndex)
	{
		String result = null;
		String url = serviceUrl + String.format("OpticalMethods/GetReaderFileImageByLightIndexAndPageIndex?ALight=%d&APageIndex=%d", ALight, APageIndex);
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets a reader EOS bitmap image.
	 * @param AIdx Reader index
	 * @return Reader EOS bitmap image
	 */
	public String GetReaderEOSBitmapImage(int AIdx)
	{
		String result = null;
		String url = serviceUrl + String.format("OpticalMethods/GetReaderEOSBitmapImage?AIdx=%d", AIdx);
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets a reader file image.
	 * @param AIdx Reader index
	 * @return Reader file image
	 */
	public String GetReaderFileImage(int AIdx)
	{
		String url = serviceUrl + String.format("OpticalMethods/GetReaderFileImage?AIdx=%d", AIdx);
		String result = null;
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets a reader graphics bitmap image by the field type.
	 * @param AType Graphics field type
	 * @return Reader graphics bitmap image
	 */
	public String GetReaderGraphicsBitmapByFieldType(int AType, ImageView container)
	{
		// container is not used. Only the string reply is returned.
		String url = serviceUrl + String.format("OpticalMethods/GetReaderGraphicsBitmapByFieldType?AType=%d", AType);
		String result = null;
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * Gets a reader graphics file image by the field type.
	 * @param AType Graphics field type
	 * @return Reader graphics file image
	 */
	public String GetReaderGraphicsFileImageByFieldType(int AType, ImageView container)
	{
		String url = serviceUrl + String.format("OpticalMethods/GetReaderGraphicsFileImageByFieldType?AType=%d", AType);
		String result = null;
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * -1 means the request failed. Any other value is whatever the service replied.
	 */
	public int IsReaderResultTypeAvailable(int AType)
	{
		int result = -1;
		String url = serviceUrl + String.format("OpticalMethods/IsReaderResultTypeAvailable?AType=%d", AType);
		try
		{
			result = (Integer)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	public int CheckRFIDResult(int AType, int AOutput)
	{
		// As in CheckReaderResult, AParam is always sent as the literal "null".
		String url = serviceUrl + String.format("OpticalMethods/CheckRFIDResult?AType=%d&AOutput=%d&AParam=%d", AType, AOutput, null);
		int result = -1;
		try
		{
			result = (Integer)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}



	public int CheckReaderResultFromList(int AContainer, int AOutput)
	{
		int result = -1;
		String url = serviceUrl + String.format("OpticalMethods/CheckReaderResultFromList?AContainer=%d&AOutput=%d&AParam=%d", AContainer, AOutput, null);
		try
		{
			result = (Integer)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	public int CheckRFIDResultFromList(int AContainer, int AOutput)
	{
		int result = -1;
		// A null reply fails when unboxed into the int, inside the try, so result keeps its -1.
		String url = serviceUrl + String.format("OpticalMethods/CheckRFIDResultFromList?AContainer=%d&AOutput=%d&AParam=%d", AContainer, AOutput, null);
		try
		{
			result = (Integer)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	public String CheckRFIDResultXML(int AType)
	{
		String result = null;
		// AOutput is always sent as 0.
		String url = serviceUrl + String.format("RFIDMethods/CheckRFIDResultXML?AType=%d&AOutput=%d", AType, 0);
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}


	public String GetMRZLines()
	{
		String result = null;
		String url = serviceUrl + String.format("OpticalMethods/GetMRZLines");
		try
		{
			result = (String)new HttpGetAsyncTask().execute(url).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}
	
	
	public SystemTime GetSystemDateTime()
	{
		SystemTime result = null;
		String url = serviceUrl + String.format("DeviceMethods/GetSystemDateTime");
		try
		{
			// toString() on a null reply throws and is caught, so the method returns null. Gson
			// also returns null for an empty reply string.
			result = new Gson().fromJson((new HttpGetAsyncTask().execute(url).get()).toString(), SystemTime.class);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}
	
	
	public void SetSytemDateTime(SystemTime time)
	{
		String url = serviceUrl + String.format("DeviceMethods/SetSystemDateTime");
		try
		{
			// The SystemTime object is passed to the POST task as a second parameter after the
			// URL.
			new HttpPostAsyncTask().execute(url, time).get();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
}
