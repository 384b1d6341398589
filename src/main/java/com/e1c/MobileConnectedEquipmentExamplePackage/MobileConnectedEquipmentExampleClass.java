/*
 * Exposes device and printing operations to a native caller, which passes in the activity and an
 * opaque native handle at construction. Most operations only log the call and return a fixed
 * result. OpenDevice is the exception: it sends an event back to native code through the stored
 * handle. The object keeps two pieces of state, the last error text and the chosen device address.
 * Both are replaced whole by their setters.
 */
package com.e1c.MobileConnectedEquipmentExamplePackage;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class MobileConnectedEquipmentExampleClass
    implements Runnable
{
	
    Activity m_Activity;
    /**
     * Opaque native handle. It is stored as given and passed unchanged to SendEvent, so it must
     * still be valid whenever OpenDevice runs.
     */
    long m_CallObject;
    private static native void SendEvent(long objCall,String EventData);
    
    /**
     * Starts empty, so GetLastError returns "" until SetError is called.
     */
    String mErrorStr = "";
    String mDeviceAddress = "";
    
    //Constructor
    public MobileConnectedEquipmentExampleClass(Activity activity,long pObject)
    {
    	 m_Activity = activity;
    	 m_CallObject = pObject;
         Logger.out("Activity start");
    }
    public void show()
    {
        Logger.out("Show_java");
    	// Posts run() to the activity's UI thread, so it executes there later rather than on the
    	// caller's thread.
    	m_Activity.runOnUiThread(this);
    }
    
    public void run()
    {
        try{
            Logger.out("com_1c_MobileConnectedEquipmentExample loaded (not)");
         } catch(UnsatisfiedLinkError e) {
            Logger.out("com_1c_MobileConnectedEquipmentExample load failed");
            Logger.out(e.getMessage());
    	}
    }
    
    public boolean OpenDevice() {
        Logger.out("OpenDevice_Java");
        // Sends the fixed text "TestEventData" to native code before reporting success.
        SendEventViaJni("TestEventData");
    	return true;
    }
    
    public boolean CloseDevice() {
         Logger.out("CloseDevice_Java");
    	return true;
    }
    
    public boolean TestDevice() {
         Logger.out("TestDevice_Java");
    	return true;
    }
    
    public String GetDevicesChoiceList() {
         Logger.out("GetDevicesList_Java_start");
         String strDevicesChoiceList = "";
         
         // HashSet iteration order is not insertion order, so the three items can come out in any
         // order.
         Set<String> devicesAddressesSet = new HashSet<String>();
         
         //Добавляем устройства в список
         devicesAddressesSet.add("Device_1");
         devicesAddressesSet.add("Device_2");
         devicesAddressesSet.add("Device_3");
         
         for(String strAddress : devicesAddressesSet) {
        	 // Each address adds one element, for example <Item Value="Device_1">Device_1</Item>.
        	 // The elements are concatenated with no separator or enclosing root.
        	 strDevicesChoiceList = strDevicesChoiceList + "<Item Value=\""+strAddress+"\">"+ strAddress+"</Item>";
         }

        Logger.out("GetDevicesList_Java "+strDevicesChoiceList);
        return strDevicesChoiceList;
    }
    
    public String GetLastError() {
        Logger.out("GetLastError_Java");
        
    	// The stored text is returned without being cleared, so repeated calls return the same
    	// error.
    	return mErrorStr;
    }
    
    public boolean OpenDocument() {
        Logger.out("OpenDocument_Java");
        return true;
    }
    
    public boolean PrintString(String strText) {
        Logger.out("PrintString_Java "+strText);
        return true;
    }
    
    public boolean PrintBarCode(String strBarcodeType, String strBarcode) {
        Logger.out("PrintBarCode_Java, type "+strBarcodeType+", value "+strBarcode);
        return true;
    }
    
    public boolean CloseDocument() {
        Logger.out("CloseDocument_Java");
        return true;
    }
    
    public boolean OpenCashDrawer() {
        Logger.out("OpenCashDrawer_Javat");
        return true;
    }
    
    public int GetLineLength() {
        Logger.out("GetLineLength_Java");
        return 32;
    }
    
    public boolean SetDeviceAddress(String strDeviceAddress) {
        Logger.out("SetDeviceAddress "+strDeviceAddress);
    	// Any string is accepted and stored, including an empty one.
    	mDeviceAddress = strDeviceAddress;
    	return true;
    }

    void SendEventViaJni(String strEventData) {
        Logger.out("SendEventViaJni "+strEventData);
    	// Passes the handle saved in the constructor along with the event text.
    	SendEvent(m_CallObject, strEventData);
    }

    void SetError(String strError){
    	mErrorStr = strError;
    }
}
