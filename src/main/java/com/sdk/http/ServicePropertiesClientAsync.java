/*
 * Exposes the settings of a remote service as typed Java getters and setters behind one shared
 * object, and each get or set call covers a single property. Most getters append
 * "Settings/GetPropertyValue?propertyName=" and a fixed name to the stored base URL, run a new
 * HttpGetAsyncTask on that URI and cast whatever get() returns to the method's return type.
 * getInstallDate differs: it parses the reply's text as a date. Each setter builds the matching
 * SetPropertyValue URI, runs a new HttpPostAsyncTask with the URI and the new value, and discards
 * the task's result. Callers take the object from getInstance and must call setServiceUrl before
 * any property call, because every URI starts from that field. Exceptions do not reach callers:
 * each network method catches Exception, prints it, and returns null, except
 * getRFIDRequestTimeout, which keeps its starting value of -1 when the call throws.
 */
package com.sdk.http;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each property call creates its own task object, so calls never share a task, but all calls share
 * the single serviceUrl field of the one instance.
 */
public class ServicePropertiesClientAsync {
    /**
     * Created on first use by getInstance and then kept; the private constructor leaves
     * getInstance as the only way to get an object.
     */
    private static ServicePropertiesClientAsync instance;
    /**
     * Base text placed in front of every request path; it stays null until setServiceUrl runs, and
     * string concatenation turns a null base into the literal text "null" at the start of each
     * URI.
     */
    private String serviceUrl;

    private ServicePropertiesClientAsync(){
    }

    /**
     * Synchronized on the class so two threads arriving together cannot both see null and build
     * two objects; every call after the first returns the same object.
     */
    public static synchronized ServicePropertiesClientAsync getInstance(){
        if(instance == null){
            instance = new ServicePropertiesClientAsync();
        }
        return  instance;
    }

    /**
     * Stored as given and joined directly to "Settings/", so the base must already end with
     * whatever separator the service expects; a base ending in "api/" yields
     * "api/Settings/GetPropertyValue?propertyName=AutoScan". The new base applies to all later
     * calls from every holder of the instance.
     */
    public void setServiceUrl(String serviceUrl){
        this.serviceUrl = serviceUrl;
    }

    /**
     * Boolean getters follow this shape and have three outcomes: TRUE, FALSE, or null when the
     * reply was null or the call failed. A caller that unboxes the result straight into a boolean
     * gets a NullPointerException on null.
     */
    public Boolean getAutoScan(){
        // The property name goes into the query string without encoding; every name used in this
        // class is made only of letters, digits and underscores, so none needs escaping.
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=AutoScan";
        Boolean result = null;
        try {
            // The method cannot return before get() returns. The cast checks only the runtime
            // type, so a reply of another type throws ClassCastException, and the catch below then
            // leaves result as null.
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            // The error is only printed, so the caller sees a plain null and cannot tell a failed
            // request apart from a null reply.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Setters follow this shape: the URI and the value go to the POST task as two separate
     * arguments, and the value of get() is dropped, so the caller gets no sign of whether the
     * write succeeded.
     */
    public void setAutoScan(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=AutoScan";
        try{
            // Because get() is called before the method returns, a read made after this setter
            // returns starts only once the POST task has produced its result.
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Integer getters follow this shape: only an Integer passes the cast, so a reply boxed as Long
     * or Double throws ClassCastException and yields null rather than a converted number.
     */
    public Integer getBatteryCount(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=BatteryCount";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only in this class, because only the GetPropertyValue form is ever sent for
     * BatteryPresent.
     */
    public Boolean getBatteryPresent(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=BatteryPresent";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the raw number exactly as received; this class gives its values no meaning and
     * checks no range.
     */
    public Integer getBatteryStatus(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=BatteryStatus";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only status flag; a null return means the value could not be read and should not be
     * taken as false.
     */
    public Boolean getCalibrationNeeded(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CalibrationNeeded";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The other Can… getters cast to Boolean, but this one casts to Integer, so a Boolean reply
     * here fails the cast and returns null.
     */
    public Integer getCanAuthenticity(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CanAuthenticity";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends the name CanBARCODE verbatim, in this exact letter case; changing the case changes the
     * property requested.
     */
    public Boolean getCanBARCODE(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CanBARCODE";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only capability flag; the same null-or-Boolean contract as the other Can… getters
     * applies.
     */
    public Boolean getCanDocumentType(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CanDocumentType";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only flag, with no setter for CanLocateDocument anywhere in this class.
     */
    public Boolean getCanLocateDocument(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CanLocateDocument";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Boolean cast on the reply; a reply of another type, such as "true" as a String, fails the
     * cast and gives null.
     */
    public Boolean getCanMRZOCR(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CanMRZOCR";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only; one network round trip per call, since this class caches no value between calls.
     */
    public Boolean getCanMRZTestQuality(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CanMRZTestQuality";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The name CanOCRAnalize is sent exactly as spelled here, so any correction must match the
     * service's own name.
     */
    public Boolean getCanOCRAnalize(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CanOCRAnalize";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only flag; it is read separately from getDoSaveImages and setDoSaveImages, which use
     * the different name DoSaveImages.
     */
    public Boolean getCanSaveImages(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CanSaveImages";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only flag that is fetched again on every call, so two calls can return different
     * values.
     */
    public Boolean getCanScan(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CanScan";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Boolean capability flag; null when the request fails or the reply is not a Boolean.
     */
    public Boolean getCanVisualGraphics(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CanVisualGraphics";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only flag, which is queried separately from getDoVisualOCR and setDoVisualOCR, whose
     * name is DoVisualOCR.
     */
    public Boolean getCanVisualOCR(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CanVisualOCR";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * CheckStatus… getters share the Boolean contract and have no setters in this class; each one
     * makes a separate blocking round trip.
     */
    public Boolean getCheckStatusComplete(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusComplete";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads CheckStatusMRZ; reading several check results means one request per property, made one
     * after another.
     */
    public Boolean getCheckStatusMRZ(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusMRZ";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only Boolean; a failed call prints its stack trace and returns null.
     */
    public Boolean getCheckStatusOptical(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusOptical";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The CheckStatusRFID… getters below each send their full, distinct name; none of them is
     * derived from this one.
     */
    public Boolean getCheckStatusRFID(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusRFID";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends CheckStatusRFIDAA; null here does not imply anything about the other RFID check
     * results.
     */
    public Boolean getCheckStatusRFIDAA(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusRFIDAA";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only Boolean for CheckStatusRFIDBAC, fetched without any caching.
     */
    public Boolean getCheckStatusRFIDBAC(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusRFIDBAC";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same pattern; only the literal property name CheckStatusRFIDCA sets this method apart from
     * its neighbours.
     */
    public Boolean getCheckStatusRFIDCA(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusRFIDCA";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only Boolean; a reply that is not a Boolean gives null through the caught
     * ClassCastException.
     */
    public Boolean getCheckStatusRFIDPA(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusRFIDPA";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends CheckStatusRFIDPACE as one unbroken name in the query string.
     */
    public Boolean getCheckStatusRFIDPACE(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusRFIDPACE";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only Boolean for CheckStatusRFIDRI.
     */
    public Boolean getCheckStatusRFIDRI(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusRFIDRI";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only Boolean for CheckStatusRFIDTA; the caller must check for null before unboxing.
     */
    public Boolean getCheckStatusRFIDTA(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusRFIDTA";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads CheckStatusSecurity; getCheckStatusSecurityComplex below sends a different name and is
     * read independently.
     */
    public Boolean getCheckStatusSecurity(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusSecurity";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only Boolean for CheckStatusSecurityComplex.
     */
    public Boolean getCheckStatusSecurityComplex(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusSecurityComplex";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only Boolean; like every getter here, it waits for the reply before returning.
     */
    public Boolean getCheckStatusTextComparison(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusTextComparison";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only flag with the null-or-Boolean contract.
     */
    public Boolean getChipWasDetected(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=ChipWasDetected";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A null result means the property could not be read; it should not be taken as a confirmed
     * disconnection.
     */
    public Boolean getConnected(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=Connected";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * String getters cast the reply directly rather than calling toString(), so a numeric reply
     * fails the cast and gives null.
     */
    public String getCurrentDocumentType(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CurrentDocumentType";
        String result = null;
        try {
            result = (String) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Paired with getCurrentDocumentType through the shared name CurrentDocumentType; renaming
     * must change both strings. A null value is passed on to the task unchanged.
     */
    public void setCurrentDocumentType(String value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=CurrentDocumentType";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of the CustomDocTypeMode pair, which is Boolean in both directions.
     */
    public Boolean getCustomDocTypeMode(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=CustomDocTypeMode";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The write result is dropped, so a rejected value is visible only by reading it back with
     * getCustomDocTypeMode.
     */
    public void setCustomDocTypeMode(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=CustomDocTypeMode";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of the DetectAnyDocFormat pair.
     */
    public Boolean getDetectAnyDocFormat(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DetectAnyDocFormat";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends the Boolean as the POST task's second argument; this class neither validates nor
     * converts it.
     */
    public void setDetectAnyDocFormat(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DetectAnyDocFormat";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Integer read-only property; any meaning of its bits or values is left to the caller.
     */
    public Integer getDeviceAvailableLights(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DeviceAvailableLights";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Integer read-only property, returned unchanged.
     */
    public Integer getDeviceAvailableVideoModes(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DeviceAvailableVideoModes";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Integer read-only property; a null return must be handled before any numeric use.
     */
    public Integer getDeviceFeatures(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DeviceFeatures";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the serial text only when the reply is already a String; other reply types give
     * null.
     */
    public String getDeviceSerialNumber(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DeviceSerialNumber";
        String result = null;
        try {
            result = (String) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Integer, unlike most Do… getters, which are Boolean; its setter also takes Integer.
     */
    public Integer getDoAuthenticity(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoAuthenticity";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Takes Integer to match getDoAuthenticity; no range check is made here.
     */
    public void setDoAuthenticity(Integer value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoAuthenticity";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of the DoBARCODE pair; the name keeps its exact letter case.
     */
    public Boolean getDoBARCODE(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoBARCODE";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoBARCODE, which is Boolean in both directions.
     */
    public void setDoBARCODE(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoBARCODE";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of the DoChangeOrientationByFace pair.
     */
    public Boolean getDoChangeOrientationByFace(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoChangeOrientationByFace";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes DoChangeOrientationByFace and waits for the task before returning.
     */
    public void setDoChangeOrientationByFace(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoChangeOrientationByFace";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of DoDocumentType; the name is separate from CanDocumentType and
     * CurrentDocumentType.
     */
    public Boolean getDoDocumentType(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoDocumentType";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoDocumentType; failures are only printed.
     */
    public void setDoDocumentType(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoDocumentType";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of DoExtMRZTestQuality, which is a different name from DoMRZTestQuality.
     */
    public Boolean getDoExtMRZTestQuality(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoExtMRZTestQuality";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes DoExtMRZTestQuality; the matching getter must use the same string.
     */
    public void setDoExtMRZTestQuality(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoExtMRZTestQuality";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of the DoGraphics pair.
     */
    public Boolean getDoGraphics(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoGraphics";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoGraphics.
     */
    public void setDoGraphics(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoGraphics";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of DoLocateDocument.
     */
    public Boolean getDoLocateDocument(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoLocateDocument";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoLocateDocument; a null value is passed through unchanged.
     */
    public void setDoLocateDocument(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoLocateDocument";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of DoLog; DoReaderLog, DoRFIDLog and DoRFIDDriverLog are separate properties.
     */
    public Boolean getDoLog(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoLog";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoLog.
     */
    public void setDoLog(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoLog";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of DoMRZOCR.
     */
    public Boolean getDoMRZOCR(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoMRZOCR";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoMRZOCR.
     */
    public void setDoMRZOCR(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoMRZOCR";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of DoMRZTestQuality.
     */
    public Boolean getDoMRZTestQuality(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoMRZTestQuality";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoMRZTestQuality.
     */
    public void setDoMRZTestQuality(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoMRZTestQuality";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of DoOCRAnalize, which keeps the same spelling as CanOCRAnalize.
     */
    public Boolean getDoOCRAnalize(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoOCRAnalize";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoOCRAnalize.
     */
    public void setDoOCRAnalize(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoOCRAnalize";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of DoReaderLog.
     */
    public Boolean getDoReaderLog(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoReaderLog";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoReaderLog.
     */
    public void setDoReaderLog(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoReaderLog";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of DoReceiveAllScannedImages, which is a separate name from DoReceiveImages.
     */
    public Boolean getDoReceiveAllScannedImages(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoReceiveAllScannedImages";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoReceiveAllScannedImages.
     */
    public void setDoReceiveAllScannedImages(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoReceiveAllScannedImages";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of DoReceiveImages.
     */
    public Boolean getDoReceiveImages(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoReceiveImages";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoReceiveImages.
     */
    public void setDoReceiveImages(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoReceiveImages";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of DoRFID.
     */
    public Boolean getDoRFID(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoRFID";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoRFID; the call returns only after get() does, even though the result is
     * dropped.
     */
    public void setDoRFID(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoRFID";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of DoRFIDDriverLog.
     */
    public Boolean getDoRFIDDriverLog(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoRFIDDriverLog";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoRFIDDriverLog.
     */
    public void setDoRFIDDriverLog(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoRFIDDriverLog";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of DoRFIDLog.
     */
    public Boolean getDoRFIDLog(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoRFIDLog";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoRFIDLog.
     */
    public void setDoRFIDLog(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoRFIDLog";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of DoShowWarningsAsErrors.
     */
    public Boolean getDoShowWarningsAsErrors(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoShowWarningsAsErrors";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoShowWarningsAsErrors.
     */
    public void setDoShowWarningsAsErrors(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoShowWarningsAsErrors";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of DoVisualOCR.
     */
    public Boolean getDoVisualOCR(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoVisualOCR";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoVisualOCR.
     */
    public void setDoVisualOCR(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoVisualOCR";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of GlareCompensation.
     */
    public Boolean getGlareCompensation(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=GlareCompensation";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of GlareCompensation.
     */
    public void setGlareCompensation(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=GlareCompensation";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read-only Boolean; polling it sends a new request on every call.
     */
    public Boolean getInCalibration(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=InCalibration";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Silences the Android lint check for building a SimpleDateFormat without an explicit Locale,
     * so the formatter below uses the device's default locale and time zone.
     */
    @SuppressLint("SimpleDateFormat")
    public Date getInstallDate(){
        // Unlike the other getters, this one reads the reply through toString() and parses it, so
        // any non-null reply whose text starts with a year-month-day date is accepted.
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=InstallDate";
        try{
            // A fresh formatter on each call keeps SimpleDateFormat, which is not thread-safe,
            // from being shared between threads. The pattern has no time fields, so the result
            // falls at midnight in the default time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Object o = new HttpGetAsyncTask().execute(uri).get();
            // A null reply skips parsing and reaches the final return null.
            if(o != null) {
                // parse reads from the start of the text and can leave trailing characters unused,
                // so a reply that has a time after the date still gives that day. The formatter is
                // lenient by default, so a month of 13 rolls into the next year instead of
                // failing. Text that does not begin with the pattern throws ParseException, which
                // is caught below.
                return formatter.parse(o.toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached when the reply was null or when the request or the parsing failed.
        return null;
    }

    /**
     * Read-only Boolean; null means unknown, not "not ready".
     */
    public Boolean getIsDeviceReady(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=IsDeviceReady";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only Boolean; null means the state could not be read.
     */
    public Boolean getIsDocumentReady(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=IsDocumentReady";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only Boolean with the usual null-on-failure contract.
     */
    public Boolean getIsDocumentRecognized(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=IsDocumentRecognized";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only Boolean for IsMobileComplex.
     */
    public Boolean getIsMobileComplex(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=IsMobileComplex";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Integer count returned as received; a null return needs a check before any arithmetic.
     */
    public Integer getPagesCount(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=PagesCount";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Casts to Integer, whereas getRFIDProcessResultCode casts to Boolean, so the two accept
     * different reply types.
     */
    public Integer getProcessResultCode(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=ProcessResultCode";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the XML as a single String without parsing it; a reply of another type gives null.
     */
    public String getRFID_ResponseXML(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFID_ResponseXML";
        String result = null;
        try {
            result = (String) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends the whole XML text as the POST task's second argument, separate from the URI.
     */
    public void setRFID_ResponseXML(String value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RFID_ResponseXML";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of RFIDAuthProcType, which is Integer in both directions.
     */
    public Integer getRFIDAuthProcType(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDAuthProcType";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of RFIDAuthProcType; the value is neither checked nor converted.
     */
    public void setRFIDAuthProcType(Integer value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDAuthProcType";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of RFIDBaseSMProcedure.
     */
    public Integer getRFIDBaseSMProcedure(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDBaseSMProcedure";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of RFIDBaseSMProcedure.
     */
    public void setRFIDBaseSMProcedure(Integer value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDBaseSMProcedure";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of RFIDBaudrate; the value is returned exactly as received.
     */
    public Integer getRFIDBaudrate(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDBaudrate";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of RFIDBaudrate; this class accepts any Integer, including null and negative
     * values.
     */
    public void setRFIDBaudrate(Integer value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDBaudrate";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of RFIDBufferSize.
     */
    public Integer getRFIDBufferSize(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDBufferSize";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of RFIDBufferSize.
     */
    public void setRFIDBufferSize(Integer value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDBufferSize";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read-only Boolean for RFIDChipExpected.
     */
    public Boolean getRFIDChipExpected(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDChipExpected";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read half of RFIDDatagroups, which is Integer in both directions.
     */
    public Integer getRFIDDatagroups(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDDatagroups";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of RFIDDatagroups.
     */
    public void setRFIDDatagroups(Integer value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDDatagroups";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read-only String; the version text is passed through unchanged.
     */
    public String getRFIDDriverVersion(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDDriverVersion";
        String result = null;
        try {
            result = (String) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only XML String that is not parsed here.
     */
    public String getRFIDErrorsListXML(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDErrorsListXML";
        String result = null;
        try {
            result = (String) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read-only String for RFIDFirmwareVersion.
     */
    public String getRFIDFirmwareVersion(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDFirmwareVersion";
        String result = null;
        try {
            result = (String) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read half of RFIDISOStrict.
     */
    public Boolean getRFIDISOStrict(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDISOStrict";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of RFIDISOStrict.
     */
    public void setRFIDISOStrict(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDISOStrict";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of RFIDMRZ, which is String in both directions.
     */
    public String getRFIDMRZ(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDMRZ";
        String result = null;
        try {
            result = (String) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of RFIDMRZ; the text is passed on as given.
     */
    public void setRFIDMRZ(String value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDMRZ";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of RFIDPACEPasswordType, which is an Integer.
     */
    public Integer getRFIDPACEPasswordType(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDPACEPasswordType";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of RFIDPACEPasswordType.
     */
    public void setRFIDPACEPasswordType(Integer value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDPACEPasswordType";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of RFIDPassiveAuth.
     */
    public Boolean getRFIDPassiveAuth(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDPassiveAuth";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of RFIDPassiveAuth.
     */
    public void setRFIDPassiveAuth(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDPassiveAuth";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of RFIDPassword, which returns the stored text as a String.
     */
    public String getRFIDPassword(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDPassword";
        String result = null;
        try {
            result = (String) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The password goes to the POST task as a separate argument rather than being joined into the
     * URI string.
     */
    public void setRFIDPassword(String value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDPassword";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Casts the reply to Boolean, so an Integer reply here fails the cast and returns null.
     */
    public Boolean getRFIDProcessResultCode(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDProcessResultCode";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read half of RFIDReadWithoutMRZ.
     */
    public Boolean getRFIDReadWithoutMRZ(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDReadWithoutMRZ";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of RFIDReadWithoutMRZ.
     */
    public void setRFIDReadWithoutMRZ(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDReadWithoutMRZ";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public Integer getRFIDRequestTimeout(){
        // The name sent is RFID_RequestTimeout, with an underscore that the method names lack; the
        // getter and setter must keep the same string.
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFID_RequestTimeout";
        // -1 survives only when something throws before the assignment, such as a failed get() or
        // a non-Integer reply. A null reply still overwrites it with null, so callers must handle
        // both -1 and null.
        Integer result = -1;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of RFID_RequestTimeout; the value is passed on unchecked.
     */
    public void setRFIDRequestTimeout(Integer value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RFID_RequestTimeout";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of RFIDSkipAA.
     */
    public Boolean getRFIDSkipAA(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDSkipAA";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of RFIDSkipAA.
     */
    public void setRFIDSkipAA(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDSkipAA";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of RFIDTerminalType, which is an Integer.
     */
    public Integer getRFIDTerminalType(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDTerminalType";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of RFIDTerminalType.
     */
    public void setRFIDTerminalType(Integer value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDTerminalType";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of RFIDTrustPKD.
     */
    public Boolean getRFIDTrustPKD(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDTrustPKD";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of RFIDTrustPKD.
     */
    public void setRFIDTrustPKD(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDTrustPKD";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of RotateResultImages.
     */
    public Boolean getRotateResultImages(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=RotateResultImages";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of RotateResultImages.
     */
    public void setRotateResultImages(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=RotateResultImages";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of DoSaveImages, which is a different name from CanSaveImages.
     */
    public Boolean getDoSaveImages(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=DoSaveImages";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of DoSaveImages.
     */
    public void setDoSaveImages(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=DoSaveImages";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of SeparateOpticalReading.
     */
    public Boolean getSeparateOpticalReading(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=SeparateOpticalReading";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of SeparateOpticalReading.
     */
    public void setSeparateOpticalReading(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=SeparateOpticalReading";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of SmartUV.
     */
    public Boolean getSmartUV(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=SmartUV";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of SmartUV.
     */
    public void setSmartUV(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=SmartUV";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of UseVideodetection; the name's letter case must match the setter's string.
     */
    public Boolean getUseVideodetection(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=UseVideodetection";
        Boolean result = null;
        try {
            result = (Boolean) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of UseVideodetection.
     */
    public void setUseVideodetection(Boolean value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=UseVideodetection";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read half of UVExp, which is an Integer.
     */
    public Integer getUVExp(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=UVExp";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of UVExp; no range check is made here.
     */
    public void setUVExp(Integer value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=UVExp";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Read-only String; like the other String getters, it casts the reply directly and does not
     * call toString().
     */
    public String getVersion(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=Version";
        String result = null;
        try {
            result = (String) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Read half of VideoMode; how it relates to getDeviceAvailableVideoModes is not checked here.
     */
    public Integer getVideoMode(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=VideoMode";
        Integer result = null;
        try {
            result = (Integer) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write half of VideoMode.
     */
    public void setVideoMode(Integer value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=VideoMode";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Expects the task itself to produce a java.util.Date and does no parsing, so a text reply
     * fails the cast and yields null, unlike getInstallDate.
     */
    public Date getWorkTime(){
        String uri = serviceUrl + "Settings/GetPropertyValue?propertyName=WorkTime";
        Date result = null;
        try {
            result = (Date) new HttpGetAsyncTask().execute(uri).get();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Write-only in this class: only the SetPropertyValue form is sent for ResultPhotoHeight, so a
     * value written here cannot be read back through this object.
     */
    public void setResultPhotoHeight(Integer value){
        String uri = serviceUrl + "Settings/SetPropertyValue?propertyName=ResultPhotoHeight";
        try{
            new HttpPostAsyncTask().execute(uri, value).get();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
