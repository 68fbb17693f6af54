package com.sdk.http;

import android.util.Base64;

import com.google.gson.Gson;
import com.sdk.utils.SystemTime;

// Services methods client
public class ServiceMethodsClient {
    /**
     * One shared instance holds the base address for every request. Each method catches every
     * exception, prints the stack trace and returns a fixed fallback, so no network or parsing
     * error ever reaches the caller.
     */
    private static ServiceMethodsClient instance = null;
    private String serviceUrl;

    // static access method
    public static synchronized ServiceMethodsClient getInstance()
    {
               // The method is synchronized, so concurrent first calls still create exactly one
               // instance.
               if (instance == null)
                       instance = new ServiceMethodsClient();
               return instance;
    }

    // private constructor
    private ServiceMethodsClient()
    {

    }

    // set address service
    public void setServiceUrl(String aServiceUrl) {
        // Paths such as "DeviceMethods/Connect" are appended by plain concatenation with no
        // separator added, so the base must end with a slash: a base ending in "/api/" gives
        // ".../api/DeviceMethods/Connect". Until this is called serviceUrl is null, and Java
        // concatenation would turn that into URLs beginning with the text "null".
        serviceUrl= aServiceUrl;
    }

    /**
     * Returns -1 when the request fails. The query key here is "index" rather than "AIdx" as in
     * the optical methods; keys must match the service exactly.
     */
    public int BatteryStatusByIdx(int AIdx){
        int aRet = -1;

        // create request
        String url = serviceUrl + String.format("DeviceMethods/BatteryStatusByIdx?index=%d", AIdx);
        // perform request
        try {
            // The result is unboxed into an int inside the try, so a null result also ends in the
            // catch and yields -1.
            aRet = HttpTask.<Integer>PerformGet(url);
        } catch (Exception e) {
            aRet = -1; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    /**
     * Commands with no result only print failures, so the caller cannot tell whether the device
     * received the request.
     */
    public void Calibrate() {
        // create request
        String url = serviceUrl + "DeviceMethods/Calibrate";
        // perform request
        try {
            HttpTask.PerformPost(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return;
    }

    /**
     * Returns -1 when the request fails.
     */
    public int CheckReaderImageLight(int AIdx){
        int aRet = -1;

        // create request
        String url = serviceUrl + String.format("OpticalMethods/CheckReaderImageLight?AIdx=%d", AIdx);

        // perform request
        try {
            aRet = HttpTask.<Integer>PerformGet(url);
        } catch (Exception e) {
            aRet = -1; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    public int CheckReaderImagePageIndex(int AIdx){
        int aRet = -1;

        // create request
        String url = serviceUrl + String.format("OpticalMethods/CheckReaderImagePageIndex?AIdx=%d", AIdx);

        // perform request
        try {
            aRet = HttpTask.<Integer>PerformGet(url);
        } catch (Exception e) {
            aRet = -1; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    /**
     * AParam is formatted from null, and java.util.Formatter writes the text "null" for a null
     * argument, so AType=1, AIdx=0, AOutput=2 gives
     * "CheckReaderResult?AType=1&AIdx=0&AOutput=2&AParam=null".
     */
    public int CheckReaderResult(int AType, int AIdx, int AOutput) {
        int aRet = -1;

        // create request
        String url = serviceUrl + String.format("OpticalMethods/CheckReaderResult?AType=%d&AIdx=%d&AOutput=%d&AParam=%d", AType, AIdx, AOutput, null);
        // perform request
        try {
            aRet = HttpTask.<Integer>PerformGet(url);
        } catch (Exception e) {
            aRet = -1; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    /**
     * AParam is sent as the text "null" here too, since the argument is null.
     */
    public int CheckReaderResultFromList(int AContainer, int AOutput) {
        int aRet = -1;

        // create request
        String url = serviceUrl + String.format("OpticalMethods/CheckReaderResultFromList?AContainer=%d&AOutput=%d&AParam=%d", AContainer, AOutput, null);
        // perform request
        try {
            aRet = HttpTask.<Integer>PerformGet(url);
        } catch (Exception e) {
            aRet = -1; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    /**
     * AOutput is always sent as 0. Returns null when the request fails.
     */
    public String CheckReaderResultXML(int AType, int AIdx) {
        String aRet = null;

        // create request
        String url = serviceUrl + String.format("OpticalMethods/CheckReaderResultXML?AType=%d&AIdx=%d&AOutput=%d", AType, AIdx, 0);

        // perform request
        try {
            aRet = HttpTask.PerformGet(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    /**
     * The path is under OpticalMethods. AParam is always sent as the text "null".
     */
    public int CheckRFIDResult(int AType, int AOutput)
    {
        int aRet = -1;

        // create request
        String url = serviceUrl + String.format("OpticalMethods/CheckRFIDResult?AType=%d&AOutput=%d&AParam=%d", AType, AOutput, null);

        // perform request
        try {
            aRet = HttpTask.<Integer>PerformGet(url);
        } catch (Exception e) {
            aRet = -1; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    /**
     * Returns -1 on failure. AParam is always sent as the text "null".
     */
    public int CheckRFIDResultFromList(int AContainer, int AOutput)
    {
        int aRet = -1;

        // create request
        String url = serviceUrl + String.format("OpticalMethods/CheckRFIDResultFromList?AContainer=%d&AOutput=%d&AParam=%d", AContainer, AOutput, null);

        // perform request
        try {
            aRet = HttpTask.<Integer>PerformGet(url);
        } catch (Exception e) {
            aRet = -1; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    /**
     * AOutput is always sent as 0. Returns null when the request fails.
     */
    public String CheckRFIDResultXML(int AType) {
        String aRet = null;

        // create request
        String url = serviceUrl + String.format("RFIDMethods/CheckRFIDResultXML?AType=%d&AOutput=%d", AType, 0);

        // perform request
        try {
            aRet = HttpTask.PerformGet(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    public void ClearResults() {
        // create request
        String url = serviceUrl + "DeviceMethods/ClearResults";
        // perform request
        try {
            HttpTask.PerformPost(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return;
    }

    public void Connect() {
        // create request
        String url = serviceUrl + "DeviceMethods/Connect";
        // perform request
        try {
            HttpTask.PerformPost(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return;
    }

    public void Disconnect() {
        // create request
        String url = serviceUrl + "DeviceMethods/Disconnect";
        // perform request
        try {
            HttpTask.PerformPost(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return;
    }

    /**
     * Returns null when the request fails or when Index selects nothing the service reports.
     */
    public String get_AvailableDevices(int Index) {
        String aRet = null;

        // create request
        String url = serviceUrl + String.format("DeviceMethods/get_AvailableDevices?Index=%d", Index);

        // perform request
        try {
            aRet = HttpTask.PerformGet(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    /**
     * The fallback here is 0, not -1, so a caller cannot tell a returned 0 from a failed request.
     */
    public int GetActiveLights(){
        int aRet = 0;
        // create request
        String url = serviceUrl + "DeviceMethods/GetActiveLights";
        // perform request
        try {
            aRet = HttpTask.<Integer>PerformGet(url);
        } catch (Exception e) {
            aRet = 0; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    public String GetAssemblyVersion() {
        String aRet = null;
        // create request
        String url = serviceUrl + "DeviceMethods/GetAssemblyVersion";
        // perform request
        try {
            aRet = HttpTask.PerformGet(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    public int GetBarcodeModuleCount() {
        int aRet = -1;
        // create request
        String url = serviceUrl + String.format("OpticalMethods/GetBarcodeModuleCount");
        // perform request
        try {
            aRet = HttpTask.<Integer>PerformGet(url);
        } catch (Exception e) {
            aRet = -1; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    /**
     * A response that is not valid base64 makes Base64.decode throw IllegalArgumentException,
     * which the catch turns into null, the same as a network failure.
     */
    public byte[] GetBarcodeModuleDataByIdx(int AIdx)
    {
        byte[] aRet = null;

        // create request
        String url = serviceUrl + String.format("OpticalMethods/GetBarcodeModuleDataByIdx?AIdx=%d", AIdx);

        // perform request
        try {
            aRet = Base64.decode(HttpTask.<String>PerformGet(url), Base64.DEFAULT);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    /**
     * Image requests go through PerformGetImage rather than PerformGet. All of them return null on
     * failure.
     */
    public String GetGraphicFieldByTypeAndSource(int AType, int ASourceType) {
        String url = serviceUrl + String.format("OpticalMethods/GetGraphicFieldByTypeAndSource?AType=%d&ASourceType=%d", AType, ASourceType);
        String aRet = null;
        try {
            aRet = HttpTask.PerformGetImage(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }
        return aRet;
    }

    /**
     * Returns -1 when the request fails.
     */
    public int GetImages()
    {
        int aRet = -1;
        // create request
        String url = serviceUrl + String.format("DeviceMethods/GetImages");
        // perform request
        try {
            aRet = HttpTask.<Integer>PerformGet(url);
        } catch (Exception e) {
            aRet = -1; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    public String GetMRZLines()
    {
        String aRet = null;
        // create request
        String url = serviceUrl + String.format("OpticalMethods/GetMRZLines");
        // perform request
        try {
            aRet = HttpTask.PerformGet(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    /**
     * AIdx selects the image. Returns null on failure.
     */
    public String GetReaderBitmapImage(int AIdx)
    {
        String aRet = null;
        // create request
        String url = serviceUrl + String.format("OpticalMethods/GetReaderBitmapImage?AIdx=%d", AIdx);

        try {
            aRet = HttpTask.PerformGetImage(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    /**
     * ALight selects the image by light index. Returns null on failure.
     */
    public String GetReaderBitmapImageByLightIndex(int ALight)
    {
        String aRet = null;
        // create request
        String url = serviceUrl + String.format("OpticalMethods/GetReaderBitmapImageByLightIndex?ALight=%d", ALight);
        try {
            aRet = HttpTask.PerformGetImage(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    /**
     * Both ALight and APageIndex are sent. Returns null on failure.
     */
    public String GetReaderBitmapImageByLightIndexAndPageIndex(int ALight, int APageIndex) {
        String aRet = null;
        // create request
        String url = serviceUrl + String.format("OpticalMethods/GetReaderBitmapImageByLightIndexAndPageIndex?ALight=%d&APageIndex=%d", ALight, APageIndex);
        try {
            aRet = HttpTask.PerformGetImage(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }
        return aRet;
    }

    public String GetReaderEOSBitmapImage(int AIdx) {
        String aRet = null;
        // create request
        String url = serviceUrl + String.format("OpticalMethods/GetReaderEOSBitmapImage?AIdx=%d", AIdx);
        try {
            aRet = HttpTask.PerformGetImage(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }
        return aRet;
    }

    public String GetReaderEOSBitmapImageByLightIndex(int ALight) {
        String aRet = null;
        // create request
        String url = serviceUrl + String.format("OpticalMethods/GetReaderEOSBitmapImageByLightIndex?ALight=%d", ALight);
        try {
            aRet = HttpTask.PerformGetImage(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }
        return aRet;
    }

    public String GetReaderEOSBitmapImageByLightIndexAndPageIndex(int ALight, int APageIndex) {
        String aRet = null;
        // create request
        String url = serviceUrl + String.format("OpticalMethods/GetReaderEOSBitmapImageByLightIndexAndPageIndex?ALight=%d&APageIndex=%d", ALight, APageIndex);
        try {
            aRet = HttpTask.PerformGetImage(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }
        return aRet;
    }

    public String GetReaderFileImage(int AIdx) {
        String url = serviceUrl + String.format("OpticalMethods/GetReaderFileImage?AIdx=%d", AIdx);
        String aRet = null;
        try {
            aRet = HttpTask.PerformGetImage(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }
        return aRet;
    }

    public String GetReaderFileImageByLightIndex(int ALight) {
        String aRet = null;
        // create request
        String url = serviceUrl + String.format("OpticalMethods/GetReaderFileImageByLightIndex?ALight=%d", ALight);
        try {
            aRet = HttpTask.PerformGetImage(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }
        return aRet;
    }

    public String GetReaderFileImageByLightIndexAndPageIndex(int ALight, int APageIndex) {
        String aRet = null;
        // create request
        String url = serviceUrl + String.format("OpticalMethods/GetReaderFileImageByLightIndexAndPageIndex?ALight=%d&APageIndex=%d", ALight, APageIndex);
        try {
            aRet = HttpTask.PerformGetImage(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }
        return aRet;
    }

    public String GetReaderGraphicsBitmapByFieldType(int AType) {
        String url = serviceUrl + String.format("OpticalMethods/GetReaderGraphicsBitmapByFieldType?AType=%d", AType);
        String aRet = null;
        try {
            aRet = HttpTask.PerformGetImage(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }
        return aRet;
    }

    public String GetReaderGraphicsFileImageByFieldType(int AType) {
        String url = serviceUrl + String.format("OpticalMethods/GetReaderGraphicsFileImageByFieldType?AType=%d", AType);
        String aRet = null;
        try {
            aRet = HttpTask.PerformGetImage(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }
        return aRet;
    }

    /**
     * A malformed base64 response throws IllegalArgumentException, which the catch turns into
     * null.
     */
    public byte[] GetRFIDDGRawData(int AType) {
        byte[] aRet = null;

        // create request
        String url = serviceUrl + String.format("RFIDMethods/GetRFIDDGRawData?AType=%d", AType);

        // perform request
        try {
            aRet = Base64.decode(HttpTask.<String>PerformGet(url), Base64.DEFAULT);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    public String GetRFIDGraphicsBitmapByFieldType(int AType) {
        String url = serviceUrl + String.format("RFIDMethods/GetRFIDGraphicsBitmapByFieldType?AType=%d", AType);
        String aRet = null;
        try {
            aRet = HttpTask.PerformGetImage(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }
        return aRet;
    }

    public String GetRFIDGraphicsFileImageByFieldType(int AType) {
        String url = serviceUrl + String.format("RFIDMethods/GetRFIDGraphicsFileImageByFieldType?AType=%d", AType);
        String aRet = null;
        try {
            aRet = HttpTask.PerformGetImage(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }
        return aRet;
    }

    /**
     * The snapshot is requested by POST, and no result is returned; errors are only printed.
     */
    public void GetSnapshot(int ALight, int AMode) {
        // create request
        String url = serviceUrl + String.format("DeviceMethods/GetSnapshot?ALight=%d&AMode=%d", ALight, AMode);
        // perform request
        try {
            HttpTask.PerformPost(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return;
    }

    public String GetSystemUptime()
    {
        String aRet = null;
        // create request
        String url = serviceUrl + String.format("DeviceMethods/GetSystemUptime");
        // perform request
        try {
            aRet = HttpTask.PerformGet(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    public String GetSystemTotalWorkTime()
    {
        String aRet = null;
        // create request
        String url = serviceUrl + String.format("DeviceMethods/GetSystemTotalWorkTime");
        // perform request
        try {
            aRet = HttpTask.PerformGet(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    public String GetTextFieldByType(int AType)
    {
        String aRet = null;
        // create request
        String url = serviceUrl + String.format("OpticalMethods/GetTextFieldByType?AType=%d", AType);
        // perform request
        try {
            aRet = HttpTask.PerformGet(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    public String GetTextFieldByTypeAndLCID(int AType, int ALCID)
    {
        String aRet = null;
        // create request
        String url = serviceUrl + String.format("OpticalMethods/GetTextFieldByTypeAndLCID?AType=%d&ALCID=%d", AType, ALCID);
        // perform request
        try {
            aRet = HttpTask.PerformGet(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    /**
     * %b writes a Boolean as "true" or "false", and a null AOriginalSource is written as "false",
     * not "null". AType=3, ASourceType=1, AOriginalSource=true, ALCID=0 gives
     * "...AType=3&ASourceType=1&AOriginalSource=true&ALCID=0".
     */
    public String GetTextFieldByTypeAndSource(int AType, int ASourceType, Boolean AOriginalSource, int ALCID) {
        String aRet = null;

        // create request
        String url = serviceUrl + String.format("OpticalMethods/GetTextFieldByTypeAndSource?AType=%d&ASourceType=%d&AOriginalSource=%b&ALCID=%d", AType, ASourceType, AOriginalSource, ALCID);

        // perform request
        try {
            aRet = HttpTask.PerformGet(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    /**
     * aRet is an Integer so that a null result can be caught before it is returned. It is replaced
     * with -1, because unboxing null at the return would throw NullPointerException outside the
     * try.
     */
    public int IsReaderResultTypeAvailable(int AType) {
        Integer aRet = null;
        // create request
        String url = serviceUrl + String.format("OpticalMethods/IsReaderResultTypeAvailable?AType=%d", AType);
        // perform request
        try {
            aRet = HttpTask.<Integer>PerformGet(url);
        } catch (Exception e) {
            aRet = null; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        // Covers both a failed request and a null result from the service.
        if (aRet == null)
            aRet = -1;

        return aRet;
    }

    /**
     * All three values are sent as decimal query parameters. Errors are only printed.
     */
    public void LED(int AColor, int ABlinkRate, int AIndex) {
        String url = serviceUrl + String.format("DeviceMethods/LED?AColor=%d&ABlinkRate=%d&AIndex=%d", AColor, ABlinkRate, AIndex);
        // perform request
        try {
            HttpTask.PerformPost(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return;
    }

    /**
     * The caller gets no signal if the request fails. A failure here and a successful restart look
     * the same from this side.
     */
    public void RestartComputer() {
        String url = serviceUrl + String.format("DeviceMethods/RestartComputer");
        // perform request
        try {
            HttpTask.PerformPost(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return;
    }

    /**
     * The endpoint is named RestartSDKProcess, not RestartSdk.
     */
    public void RestartSdk() {
        String url = serviceUrl + String.format("DeviceMethods/RestartSDKProcess");
        // perform request
        try {
            HttpTask.PerformPost(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return;
    }

    public void RFIDCancelReading()
    {
        String url = serviceUrl + String.format("DeviceMethods/RFIDCancelReading");
        try {
            HttpTask.PerformPost(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return;
    }

    /**
     * The query key is "activeLights" and the request is a GET. Returns -1 when the request fails.
     */
    public int SetActiveLights(int ALights) {
        // create request
        int aRet = -1;
        String url = serviceUrl + String.format("DeviceMethods/SetActiveLights?activeLights=%d", ALights);
        // perform request
        try {
            aRet = HttpTask.<Integer>PerformGet(url);
        } catch (Exception e) {
            aRet = -1; // any other exception is considered as an invalid response
            e.printStackTrace();
        }

        return aRet;
    }

    /**
     * Errors are only printed, so the caller cannot tell whether the configuration was saved.
     */
    public void SaveConfig() {
        String url = serviceUrl + String.format("DeviceMethods/SaveConfig");
        try {
            HttpTask.PerformPost(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return;
    }

    /**
     * As with RestartComputer, a failed request is only printed.
     */
    public void ShutdownComputer() {
        String url = serviceUrl + String.format("DeviceMethods/ShutdownComputer");
        try {
            HttpTask.PerformPost(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return;
    }

    /**
     * The method returns as soon as the POST is done or fails. Any reading result must be fetched
     * through the result methods.
     */
    public void WaitAndReadRFID() {
        String url = serviceUrl + String.format("DeviceMethods/WaitAndReadRFID");
        try {
            HttpTask.PerformPost(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //EventMethods
    public void NotifyRfidRequestEventHandled()
    {
        // The path is under Events, not DeviceMethods. Errors are only printed.
        String url = serviceUrl + String.format("Events/NotifyRfidRequestEventHandled");
        try {
            HttpTask.PerformPost(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null if the request fails or if the response cannot be parsed into SystemTime. Gson
     * throws JsonSyntaxException on malformed JSON, and the catch absorbs it.
     */
    public SystemTime GetSystemDateTime() {
        SystemTime systemTime = null;
        String url = serviceUrl + String.format("DeviceMethods/GetSystemDateTime");

        try {
            // The response is turned into a String with toString before Gson parses it, so
            // whatever PerformGet returns must print as the JSON text.
            systemTime = new Gson().fromJson(HttpTask.PerformGet(url).toString(), SystemTime.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return systemTime;
    }

    /**
     * The SystemTime object is handed to PerformPost as the request body, not put in the query
     * string. Errors are only printed.
     */
    public void SetSytemDateTime(SystemTime systemTime) {
        String url = serviceUrl + String.format("DeviceMethods/SetSystemDateTime");

        try {
            HttpTask.PerformPost(url, systemTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With %b, a null userAction is sent as "false", so null and false reach the service
     * identically.
     */
    public void NotifyCalibrationRequestHandled(Boolean userAction) {
        String url = serviceUrl + String.format("Events/NotifyCalibrationRequestHandled?userAction=%b", userAction);
        try {
            HttpTask.PerformPost(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
