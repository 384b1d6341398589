/*
 * Robolectric unit tests for the add-in class. Each test first builds a set-up Activity, creates
 * the class with object pointer 0x1234, calls show and drains the main looper. Results are then
 * checked through return values, the log tag MobileConnectedEquipmentExample, and the static event
 * list kept by ShadowMobileConnectedEquipmentExampleClass.
 */
package com.e1c.MobileConnectedEquipmentExamplePackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import host.ShadowMobileConnectedEquipmentExampleClass;
import host.ShadowMobileConnectedEquipmentExampleClass.Event;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MobileConnectedEquipmentExampleClassTest {
    private MobileConnectedEquipmentExampleClass equipment;

    @Before
    public void startAsHost() {
        // The pointer 0x1234L given here is the value openDeviceRaisesOneEventToHost expects to
        // see in the recorded event.
        equipment = new MobileConnectedEquipmentExampleClass(Robolectric.buildActivity(Activity.class).setup().get(), 0x1234L);
        equipment.show();
        // Runs the work queued on the main looper, so whatever show posts there has happened
        // before any test checks the log.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String log() {
        return ShadowLog.getLogsForTag("MobileConnectedEquipmentExample").toString();
    }

    @Test
    public void showRunsOnUiThread() {
        assertTrue(log().contains("com_1c_MobileConnectedEquipmentExample loaded (not)"));
    }

    @Test
    public void openDeviceRaisesOneEventToHost() {
        // The event list is static and lives for the whole run, so it is emptied here so that only
        // this call's events are compared.
        ShadowMobileConnectedEquipmentExampleClass.events.clear();
        assertTrue(equipment.OpenDevice());
        // Record equality compares both fields, so this needs exactly one event carrying the
        // constructor's pointer and that text.
        assertEquals(List.of(new Event(0x1234L, "TestEventData")), ShadowMobileConnectedEquipmentExampleClass.events);
    }

    @Test
    public void devicesChoiceListHoldsEachDeviceOnce() {
        String list = equipment.GetDevicesChoiceList();
        for (String device : new String[] {"Device_1", "Device_2", "Device_3"}) {
            assertTrue(list, list.contains("<Item Value=\"" + device + "\">" + device + "</Item>"));
        }
        // All three items are equally long: 13 + 8 + 2 + 8 + 7 = 38 characters, so the total must
        // be 114. Together with the contains checks, this rules out duplicates and any extra text.
        assertEquals(3 * "<Item Value=\"Device_1\">Device_1</Item>".length(), list.length());
    }

    @Test
    public void deviceCallsSucceed() {
        assertTrue(equipment.SetDeviceAddress("Device_2"));
        assertTrue(equipment.TestDevice());
        assertTrue(equipment.CloseDevice());
    }

    @Test
    public void documentIsPrinted() {
        assertTrue(equipment.OpenDocument());
        assertTrue(equipment.PrintString("Total 10.00"));
        assertTrue(equipment.PrintBarCode("EAN13", "4600000000008"));
        assertTrue(equipment.CloseDocument());
        assertTrue(equipment.OpenCashDrawer());
        assertEquals(32, equipment.GetLineLength());
        assertTrue(log().contains("Total 10.00"));
        assertTrue(log().contains("type EAN13, value 4600000000008"));
    }

    @Test
    public void lastErrorIsLastSetError() {
        // Nothing has been set yet, so an empty string is expected.
        assertEquals("", equipment.GetLastError());
        equipment.SetError("Paper out");
        assertEquals("Paper out", equipment.GetLastError());
    }
}
