/*
 * Reads and writes named settings of a remote service over HTTP, with one method per property,
 * through a single shared instance that holds the base address given to setServiceUrl. Each getter
 * appends "Settings/GetPropertyValue?propertyName=" plus the property name to that base and passes
 * the result to HttpTask.PerformGet. It then casts the reply to Boolean, Integer, String or Date;
 * getInstallDate parses the reply's text instead. Each setter appends the matching
 * SetPropertyValue path and passes its argument to HttpTask.PerformPost. setServiceUrl has to run
 * before any property call, because the base is read fresh on every call. Exceptions are printed
 * and swallowed: getters then return null (getRFIDRequestTimeout keeps -1) and setters return as
 * if they had succeeded.
 */
package com.sdk.http;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Process-wide singleton: callers obtain it through getInstance, point it at a service with
 * setServiceUrl, then call the property methods in any order, since no method depends on one
 * called earlier except for the base address.
 */
public class ServicePropertiesClient {

    /**
     * Base address that every request starts with. It is joined to the path by plain string
     * concatenation with no separator added, so it must already end with the separator. For a base
     * "X/", getAutoScan asks for "X/Settings/GetPropertyValue?propertyName=AutoScan". Until
     * setServiceUrl runs it is null, and Java concatenation then turns each address into
     * "nullSettings/...".
     */
    private String serviceUrl;
    /**
     * Created on the first getInstance call and kept for as long as the class stays loaded, so
     * every caller shares one serviceUrl.
     */
    private static ServicePropertiesClient instance;

    /**
     * Private, so getInstance is the only way code outside this class gets an object.
     */
    private ServicePropertiesClient()    {
    };

    /**
     * The null check and the construction run under the class lock. Without synchronized, two
     * threads making the first call together could each build an object, and a base address set on
     * the discarded one would be lost.
     */
    public static synchronized ServicePropertiesClient getInstance() {
        if (instance == null) {
            instance = new ServicePropertiesClient();
        }
        return instance;
    }

    /**
     * Stores the address with no check for null, format or trailing separator. It replaces the
     * base for every holder of the shared instance, and it takes effect on the next call, because
     * each method reads the field when it builds its address.
     */
    public void setServiceUrl(String url) {
        serviceUrl = url;
    }

    /**
     * Template for the Boolean getters: null comes back when PerformGet throws, when the reply is
     * null, or when the reply is not a Boolean, because the failed cast throws inside the try.
     * Callers must test for null before unboxing, or an if on this result throws
     * NullPointerException.
     */
    public Boolean getAutoScan() {

        Boolean result = null;
        // The property name is part of the query string as a literal, so it has to match the
        // service's name exactly, including case.
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=AutoScan";
            try {
                // The cast is checked at runtime, so a reply of another type throws
                // ClassCastException here and result keeps its initial null.
                result = (Boolean)HttpTask.PerformGet(url);
            }
            catch (Exception e) {
                // The trace goes to standard error and nothing is rethrown, so a caller cannot
                // tell a failed request from a service that really answered null.
                e.printStackTrace();
            }

        return result;
    }
    /**
     * Template for the setters: the argument, null included, is passed unchanged to PerformPost,
     * any result that call gives is discarded, and any exception is printed and swallowed, so
     * returning normally does not prove the service applied the value.
     */
    public void setAutoScan(Boolean value) {

        // Uses the same property name as getAutoScan, so a later getAutoScan asks the service for
        // the value written here.
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=AutoScan";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Template for the Integer getters: only an Integer reply survives the cast. A reply held as
     * Long or Double, even one with the value 5, throws inside the try and yields null rather than
     * 5. This class has no setter for BatteryCount.
     */
    public Integer getBatteryCount() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=BatteryCount";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Read-only here; returns null on any failure, like the other Boolean getters.
     */
    public Boolean getBatteryPresent() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=BatteryPresent";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    
    /**
     * Integer cast as in getBatteryCount; this class has no setter for BatteryStatus.
     */
    public Integer getBatteryStatus() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=BatteryStatus";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Read-only Boolean property; the caller has to handle null as well as true and false.
     */
    public Boolean getCalibrationNeeded() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CalibrationNeeded";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Cast to Integer, unlike the Can* getters around it, which cast to Boolean, so a Boolean
     * reply for CanAuthenticity throws inside the try and comes back as null.
     */
    public Integer getCanAuthenticity() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CanAuthenticity";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Read-only Boolean query; each call sends a fresh request and caches nothing, so repeated
     * calls may give different answers.
     */
    public Boolean getCanBARCODE() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CanBARCODE";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter with no setter in this class; it follows the getAutoScan pattern.
     */
    public Boolean getCanDocumentType() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CanDocumentType";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Read-only Boolean; the reply must already be a Boolean object, because no parsing from text
     * is done.
     */
    public Boolean getCanLocateDocument() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CanLocateDocument";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for CanMRZOCR; there is no matching setter in this class.
     */
    public Boolean getCanMRZOCR() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CanMRZOCR";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Read-only Boolean property CanMRZTestQuality; it returns null on an exception or a
     * non-Boolean reply.
     */
    public Boolean getCanMRZTestQuality() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CanMRZTestQuality";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The property name is sent exactly as spelled here, "CanOCRAnalize", so it must match the
     * service's spelling.
     */
    public Boolean getCanOCRAnalize() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CanOCRAnalize";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Read-only Boolean; compare with Boolean.TRUE.equals(result) to treat null as false without
     * risking NullPointerException.
     */
    public Boolean getCanSaveImages() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CanSaveImages";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for CanScan; each call is a separate request with no caching.
     */
    public Boolean getCanScan() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CanScan";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Read-only Boolean property CanVisualGraphics, following the getAutoScan pattern.
     */
    public Boolean getCanVisualGraphics() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CanVisualGraphics";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for CanVisualOCR; there is no setter in this class.
     */
    public Boolean getCanVisualOCR() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CanVisualOCR";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * First of the CheckStatus* getters, all read-only Booleans built the same way and differing
     * only in property name.
     */
    public Boolean getCheckStatusComplete() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusComplete";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Read-only Boolean CheckStatusMRZ; null means either no reply or a failure, and the two
     * cannot be told apart.
     */
    public Boolean getCheckStatusMRZ() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusMRZ";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for CheckStatusOptical, following the same pattern.
     */
    public Boolean getCheckStatusOptical() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusOptical";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Read-only Boolean CheckStatusRFID; it is a separate request from the RFID-suffixed variants
     * below.
     */
    public Boolean getCheckStatusRFID() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusRFID";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for CheckStatusRFIDAA.
     */
    public Boolean getCheckStatusRFIDAA() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusRFIDAA";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for CheckStatusRFIDBAC, read-only here.
     */
    public Boolean getCheckStatusRFIDBAC() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusRFIDBAC";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for CheckStatusRFIDCA, read-only here.
     */
    public Boolean getCheckStatusRFIDCA() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusRFIDCA";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for CheckStatusRFIDPA; it returns null on any failure.
     */
    public Boolean getCheckStatusRFIDPA() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusRFIDPA";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for CheckStatusRFIDPACE; its property name is distinct from
     * CheckStatusRFIDPA, not a prefix match.
     */
    public Boolean getCheckStatusRFIDPACE() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusRFIDPACE";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for CheckStatusRFIDRI, read-only here.
     */
    public Boolean getCheckStatusRFIDRI() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusRFIDRI";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for CheckStatusRFIDTA, read-only here.
     */
    public Boolean getCheckStatusRFIDTA() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusRFIDTA";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for CheckStatusSecurity; CheckStatusSecurityComplex below is a separate
     * property.
     */
    public Boolean getCheckStatusSecurity() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusSecurity";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for CheckStatusSecurityComplex.
     */
    public Boolean getCheckStatusSecurityComplex() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusSecurityComplex";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Last CheckStatus* getter; it is a read-only Boolean like the others.
     */
    public Boolean getCheckStatusTextComparison() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CheckStatusTextComparison";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Read-only Boolean ChipWasDetected, fetched fresh on every call.
     */
    public Boolean getChipWasDetected() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=ChipWasDetected";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for ClearListOnStartAndConnect; this class has no setter for it.
     */
    public Boolean getClearListOnStartAndConnect() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=ClearListOnStartAndConnect";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for Connected. A null here can come from the request to the service itself
     * failing, so it does not by itself say anything about the property's value.
     */
    public Boolean getConnected() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=Connected";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    
    /**
     * First String getter: the reply must already be a String, because a reply of any other type,
     * even one with a readable toString, fails the cast and yields null.
     */
    public String getCurrentDocumentType() {

        String result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CurrentDocumentType";
        try {
             result = (String)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Pairs with getCurrentDocumentType through the same property name; a null argument is passed
     * through unchanged.
     */
    public void setCurrentDocumentType(String value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=CurrentDocumentType";
        try {
             HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
	
	/**
	 * Boolean getter paired with setCustomDocTypeMode.
	 */
	public Boolean getCustomDocTypeMode() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=CustomDocTypeMode";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes CustomDocTypeMode using the setter pattern; failures are only printed.
     */
    public void setCustomDocTypeMode(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=CustomDocTypeMode";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean getter paired with setDetectAnyDocFormat through the shared property name.
     */
    public Boolean getDetectAnyDocFormat() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DetectAnyDocFormat";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Setter for DetectAnyDocFormat; it does not read the value back, so nothing confirms the
     * write.
     */
    public void setDetectAnyDocFormat(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DetectAnyDocFormat";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Integer getter with no setter in this class; a reply held as another numeric type becomes
     * null through the failed cast.
     */
    public Integer getDeviceAvailableLights() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DeviceAvailableLights";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Read-only Integer DeviceAvailableVideoModes; compare setVideoMode, which writes a different
     * property, VideoMode.
     */
    public Integer getDeviceAvailableVideoModes() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DeviceAvailableVideoModes";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Read-only Integer DeviceFeatures; it follows the getBatteryCount pattern.
     */
    public Integer getDeviceFeatures() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DeviceFeatures";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * String getter with no setter in this class; it returns null on any failure or a non-String
     * reply.
     */
    public String getDeviceSerialNumber() {

        String result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DeviceSerialNumber";
        try {
             result = (String)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Integer getter paired with setDoAuthenticity; unlike most Do* properties here it is cast to
     * Integer, not Boolean.
     */
    public Integer getDoAuthenticity() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoAuthenticity";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Takes an Integer to match getDoAuthenticity; the argument is passed through unchanged, null
     * included.
     */
    public void setDoAuthenticity(Integer value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoAuthenticity";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Boolean getter paired with setDoBARCODE.
     */
    public Boolean getDoBARCODE() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoBARCODE";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes DoBARCODE; the caller gets no sign of success or failure.
     */
    public void setDoBARCODE(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoBARCODE";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean getter paired with setDoChangeOrientationByFace.
     */
    public Boolean getDoChangeOrientationByFace() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoChangeOrientationByFace";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Setter for DoChangeOrientationByFace, following the setAutoScan pattern.
     */
    public void setDoChangeOrientationByFace(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoChangeOrientationByFace";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Boolean getter paired with setDoDocumentType.
     */
    public Boolean getDoDocumentType() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoDocumentType";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes DoDocumentType; PerformPost exceptions are printed, not rethrown.
     */
    public void setDoDocumentType(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoDocumentType";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean getter for DoExtMRZTestQuality, a separate property from DoMRZTestQuality below.
     */
    public Boolean getDoExtMRZTestQuality() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoExtMRZTestQuality";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Setter paired with getDoExtMRZTestQuality.
     */
    public void setDoExtMRZTestQuality(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoExtMRZTestQuality";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean getter paired with setDoGraphics.
     */
    public Boolean getDoGraphics() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoGraphics";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes DoGraphics with the setter pattern.
     */
    public void setDoGraphics(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoGraphics";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Boolean getter paired with setDoLocateDocument.
     */
    public Boolean getDoLocateDocument() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoLocateDocument";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes DoLocateDocument; a null argument reaches PerformPost as null.
     */
    public void setDoLocateDocument(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoLocateDocument";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Boolean getter for DoLog; DoReaderLog, DoRFIDLog and DoRFIDDriverLog below are distinct
     * properties.
     */
    public Boolean getDoLog() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoLog";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Setter for DoLog only; the other log flags each have their own setter.
     */
    public void setDoLog(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoLog";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Boolean getter paired with setDoMRZOCR.
     */
    public Boolean getDoMRZOCR() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoMRZOCR";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes DoMRZOCR with the setter pattern.
     */
    public void setDoMRZOCR(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoMRZOCR";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean getter paired with setDoMRZTestQuality.
     */
    public Boolean getDoMRZTestQuality() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoMRZTestQuality";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes DoMRZTestQuality; this does not affect DoExtMRZTestQuality.
     */
    public void setDoMRZTestQuality(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoMRZTestQuality";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The property name "DoOCRAnalize" is sent exactly as spelled, for both the read and the
     * paired write.
     */
    public Boolean getDoOCRAnalize() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoOCRAnalize";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Setter paired with getDoOCRAnalize through the same spelled property name.
     */
    public void setDoOCRAnalize(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoOCRAnalize";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean getter paired with setDoReaderLog.
     */
    public Boolean getDoReaderLog() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoReaderLog";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes DoReaderLog; failures are only printed.
     */
    public void setDoReaderLog(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoReaderLog";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean getter for DoReceiveAllScannedImages, a separate property from DoReceiveImages.
     */
    public Boolean getDoReceiveAllScannedImages() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoReceiveAllScannedImages";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Setter paired with getDoReceiveAllScannedImages.
     */
    public void setDoReceiveAllScannedImages(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoReceiveAllScannedImages";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean getter paired with setDoReceiveImages.
     */
    public Boolean getDoReceiveImages() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoReceiveImages";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes DoReceiveImages with the setter pattern.
     */
    public void setDoReceiveImages(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoReceiveImages";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean getter paired with setDoRFID.
     */
    public Boolean getDoRFID() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoRFID";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes DoRFID; each call sends one POST with no retry.
     */
    public void setDoRFID(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoRFID";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean getter paired with setDoRFIDDriverLog.
     */
    public Boolean getDoRFIDDriverLog() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoRFIDDriverLog";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes DoRFIDDriverLog, a separate property from DoRFIDLog.
     */
    public void setDoRFIDDriverLog(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoRFIDDriverLog";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean getter paired with setDoRFIDLog.
     */
    public Boolean getDoRFIDLog() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoRFIDLog";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes DoRFIDLog with the setter pattern.
     */
    public void setDoRFIDLog(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoRFIDLog";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean getter paired with setDoShowWarningsAsErrors.
     */
    public Boolean getDoShowWarningsAsErrors() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoShowWarningsAsErrors";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes DoShowWarningsAsErrors; no result is returned to the caller.
     */
    public void setDoShowWarningsAsErrors(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoShowWarningsAsErrors";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean getter paired with setDoVisualOCR.
     */
    public Boolean getDoVisualOCR() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoVisualOCR";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes DoVisualOCR with the setter pattern.
     */
    public void setDoVisualOCR(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoVisualOCR";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean getter paired with setGlareCompensation.
     */
    public Boolean getGlareCompensation() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=GlareCompensation";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes GlareCompensation; PerformPost exceptions are swallowed here.
     */
    public void setGlareCompensation(Boolean value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=GlareCompensation";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read-only Boolean InCalibration; it is fetched fresh on each call.
     */
    public Boolean getInCalibration() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=InCalibration";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    
    /**
     * The annotation silences Android lint's check on a SimpleDateFormat built without an explicit
     * Locale, so the pattern is applied with the device's default locale and time zone.
     */
    @SuppressLint("SimpleDateFormat")
    public Date getInstallDate() {

        Object result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=InstallDate";
        try {
        	// A new formatter is built on each call, so no SimpleDateFormat instance is shared
        	// between threads. The pattern expects four-digit year, two-digit month and two-digit
        	// day joined by hyphens. Parsing is lenient by default, so a month of 13 rolls into
        	// the next year instead of failing, and parse reads only a leading match, so any text
        	// after the day is ignored.
        	SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
             result = HttpTask.PerformGet(url);
             // A null reply skips parsing and falls through to the final return.
             if (result != null) {
            	 // The reply may be of any type, because only its toString text is parsed. A reply
            	 // that already is a Date would have its toString form parsed, which does not
            	 // match this pattern and ends in the catch.
            	 return fmt.parse(result.toString());
             }
        }
        catch (Exception e) {
            e.printStackTrace();
            // A reply that does not parse is no date either.
            result = null;
        }

        // Reached only when result is null, either because the reply was null or because the catch
        // cleared it, so the cast always succeeds and this line returns null. Every parsed date
        // leaves through the return inside the try.
        return (Date)result;
    }

    /**
     * Read-only Boolean IsDeviceReady; a null result can also come from the request itself
     * failing.
     */
    public Boolean getIsDeviceReady() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=IsDeviceReady";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for IsDocumentReady, read-only here.
     */
    public Boolean getIsDocumentReady() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=IsDocumentReady";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for IsDocumentRecognized, read-only here.
     */
    public Boolean getIsDocumentRecognized() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=IsDocumentRecognized";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Boolean getter for IsMobileComplex; this class has no setter for it.
     */
    public Boolean getIsMobileComplex() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=IsMobileComplex";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Read-only Integer PagesCount, cast as in getBatteryCount.
     */
    public Integer getPagesCount() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=PagesCount";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Integer getter for ProcessResultCode; compare getRFIDProcessResultCode, which casts its own
     * property to Boolean.
     */
    public Integer getProcessResultCode() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=ProcessResultCode";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * String getter paired with setRFID_ResponseXML; the XML text is returned as received, with no
     * parsing.
     */
    public String getRFID_ResponseXML() {

        String result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFID_ResponseXML";
        try {
             result = (String)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes RFID_ResponseXML; the string is passed to PerformPost unchanged.
     */
    public void setRFID_ResponseXML(String value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RFID_ResponseXML";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Integer getter paired with setRFIDAuthProcType.
     */
    public Integer getRFIDAuthProcType() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDAuthProcType";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes RFIDAuthProcType with the setter pattern.
     */
    public void setRFIDAuthProcType(Integer value) {

        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDAuthProcType";
        try {
            HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Integer getter paired with setRFIDBaseSMProcedure.
     */
    public Integer getRFIDBaseSMProcedure() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDBaseSMProcedure";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes RFIDBaseSMProcedure; a null Integer is passed through as given.
     */
    public void setRFIDBaseSMProcedure(Integer value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDBaseSMProcedure";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Integer getter paired with setRFIDBaudrate.
     */
    public Integer getRFIDBaudrate() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDBaudrate";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes RFIDBaudrate with no range check on the value.
     */
    public void setRFIDBaudrate(Integer value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDBaudrate";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Integer getter paired with setRFIDBufferSize.
     */
    public Integer getRFIDBufferSize() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDBufferSize";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes RFIDBufferSize; zero or negative values are passed on unchecked.
     */
    public void setRFIDBufferSize(Integer value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDBufferSize";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Read-only Boolean RFIDChipExpected; this class has no setter for it.
     */
    public Boolean getRFIDChipExpected() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDChipExpected";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Integer getter paired with setRFIDDatagroups.
     */
    public Integer getRFIDDatagroups() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDDatagroups";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes RFIDDatagroups with the setter pattern.
     */
    public void setRFIDDatagroups(Integer value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDDatagroups";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Read-only String RFIDDriverVersion, returned as received.
     */
    public String getRFIDDriverVersion() {

        String result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDDriverVersion";
        try {
             result = (String)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Read-only String RFIDErrorsListXML; the text is not parsed here.
     */
    public String getRFIDErrorsListXML() {

        String result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDErrorsListXML";
        try {
             result = (String)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Read-only String RFIDFirmwareVersion.
     */
    public String getRFIDFirmwareVersion() {

        String result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDFirmwareVersion";
        try {
             result = (String)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Boolean getter paired with setRFIDISOStrict.
     */
    public Boolean getRFIDISOStrict() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDISOStrict";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes RFIDISOStrict; failures are only printed.
     */
    public void setRFIDISOStrict(Boolean value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDISOStrict";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * String getter paired with setRFIDMRZ.
     */
    public String getRFIDMRZ() {

        String result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDMRZ";
        try {
             result = (String)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    
    /**
     * Writes RFIDMRZ; the string is sent as given, with no format check.
     */
    public void setRFIDMRZ(String value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDMRZ";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Integer getter paired with setRFIDPACEPasswordType.
     */
    public Integer getRFIDPACEPasswordType() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDPACEPasswordType";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes RFIDPACEPasswordType with the setter pattern.
     */
    public void setRFIDPACEPasswordType(Integer value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDPACEPasswordType";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Boolean getter paired with setRFIDPassiveAuth.
     */
    public Boolean getRFIDPassiveAuth() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDPassiveAuth";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes RFIDPassiveAuth; the caller gets no confirmation.
     */
    public void setRFIDPassiveAuth(Boolean value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDPassiveAuth";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * String getter paired with setRFIDPassword, returning the reply string as received.
     */
    public String getRFIDPassword() {

        String result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDPassword";
        try {
             result = (String)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes RFIDPassword; the string is passed to PerformPost unchanged.
     */
    public void setRFIDPassword(String value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDPassword";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Cast to Boolean, so only a Boolean reply for RFIDProcessResultCode comes back non-null; an
     * Integer reply fails the cast and yields null.
     */
    public Boolean getRFIDProcessResultCode() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDProcessResultCode";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Boolean getter paired with setRFIDReadWithoutMRZ.
     */
    public Boolean getRFIDReadWithoutMRZ() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDReadWithoutMRZ";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes RFIDReadWithoutMRZ with the setter pattern.
     */
    public void setRFIDReadWithoutMRZ(Boolean value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDReadWithoutMRZ";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Starts from -1, not null, so the return depends on where a failure happens. If PerformGet
     * throws, or its reply is not an Integer (the cast throws before assignment), the result stays
     * -1. A null reply does assign, so it returns null. Callers must check for both -1 and null.
     */
    public Integer getRFIDRequestTimeout() {

        Integer result = -1;
        // The property name on the wire is "RFID_RequestTimeout", with an underscore, which
        // differs from this method's name; setRFIDRequestTimeout uses the same string, so the two
        // stay paired.
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFID_RequestTimeout";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Writes RFID_RequestTimeout, the same property name that getRFIDRequestTimeout reads.
     */
    public void setRFIDRequestTimeout(Integer value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RFID_RequestTimeout";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean getter paired with setRFIDSkipAA.
     */
    public Boolean getRFIDSkipAA() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDSkipAA";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes RFIDSkipAA with the setter pattern.
     */
    public void setRFIDSkipAA(Boolean value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDSkipAA";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Integer getter paired with setRFIDTerminalType.
     */
    public Integer getRFIDTerminalType() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDTerminalType";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes RFIDTerminalType; the value is passed on unchecked.
     */
    public void setRFIDTerminalType(Integer value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDTerminalType";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Boolean getter paired with setRFIDTrustPKD.
     */
    public Boolean getRFIDTrustPKD() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RFIDTrustPKD";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes RFIDTrustPKD; exceptions are printed and swallowed.
     */
    public void setRFIDTrustPKD(Boolean value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RFIDTrustPKD";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Boolean getter paired with setRotateResultImages.
     */
    public Boolean getRotateResultImages() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=RotateResultImages";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes RotateResultImages with the setter pattern.
     */
    public void setRotateResultImages(Boolean value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=RotateResultImages";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean getter for DoSaveImages; compare getCanSaveImages, a separate read-only property.
     */
    public Boolean getDoSaveImages() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=DoSaveImages";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes DoSaveImages, not CanSaveImages.
     */
    public void setDoSaveImages(Boolean value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=DoSaveImages";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Boolean getter paired with setSeparateOpticalReading.
     */
    public Boolean getSeparateOpticalReading() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=SeparateOpticalReading";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes SeparateOpticalReading with the setter pattern.
     */
    public void setSeparateOpticalReading(Boolean value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=SeparateOpticalReading";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Boolean getter paired with setSmartUV.
     */
    public Boolean getSmartUV() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=SmartUV";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes SmartUV; failures are only printed.
     */
    public void setSmartUV(Boolean value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=SmartUV";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The property name "UseVideodetection" is sent with this exact casing, as is the paired
     * setter's.
     */
    public Boolean getUseVideodetection() {

        Boolean result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=UseVideodetection";
        try {
             result = (Boolean)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes UseVideodetection using the same cased name as its getter.
     */
    public void setUseVideodetection(Boolean value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=UseVideodetection";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Integer getter paired with setUVExp.
     */
    public Integer getUVExp() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=UVExp";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes UVExp with no range check.
     */
    public void setUVExp(Integer value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=UVExp";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read-only String Version, returned as received.
     */
    public String getVersion() {

        String result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=Version";
        try {
             result = (String)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Integer getter paired with setVideoMode; compare getDeviceAvailableVideoModes, a separate
     * property.
     */
    public Integer getVideoMode() {

        Integer result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=VideoMode";
        try {
             result = (Integer)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Writes VideoMode with the setter pattern.
     */
    public void setVideoMode(Integer value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=VideoMode";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Unlike getInstallDate, this does no text parsing: the reply is cast straight to Date, so a
     * reply of any other type, a String included, throws inside the try and comes back as null.
     */
    public Date getWorkTime() {

        Date result = null;
        String url = serviceUrl + "Settings/GetPropertyValue?propertyName=WorkTime";
        try {
             result = (Date)HttpTask.PerformGet(url);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Write-only in this class: there is no getter for ResultPhotoHeight, so the value set cannot
     * be read back through this client.
     */
    public void setResultPhotoHeight(Integer value) {
 
        String url = serviceUrl + "Settings/SetPropertyValue?propertyName=ResultPhotoHeight";
        try {
        	HttpTask.PerformPost(url, value);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
