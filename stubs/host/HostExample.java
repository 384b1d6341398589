// Stand-in for the host app's part: it starts the add-in with an Activity and an object pointer,
// then calls its methods in the order the host uses them. Start: mvn -q test -Dtest=HostExample
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.e1c.MobileConnectedEquipmentExamplePackage.MobileConnectedEquipmentExampleClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MobileConnectedEquipmentExampleClass equipment = new MobileConnectedEquipmentExampleClass(activity, 12345L);
        equipment.show();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("GetDevicesChoiceList: " + equipment.GetDevicesChoiceList());
        System.out.println("SetDeviceAddress: " + equipment.SetDeviceAddress("Device_1"));
        System.out.println("OpenDevice: " + equipment.OpenDevice());
        System.out.println("Events received: " + ShadowMobileConnectedEquipmentExampleClass.events);
        System.out.println("TestDevice: " + equipment.TestDevice());
        System.out.println("GetLineLength: " + equipment.GetLineLength());
        System.out.println("OpenDocument: " + equipment.OpenDocument());
        System.out.println("PrintString: " + equipment.PrintString("Receipt 1"));
        System.out.println("PrintBarCode: " + equipment.PrintBarCode("EAN13", "4600000000008"));
        System.out.println("CloseDocument: " + equipment.CloseDocument());
        System.out.println("OpenCashDrawer: " + equipment.OpenCashDrawer());
        System.out.println("GetLastError: \"" + equipment.GetLastError() + "\"");
        System.out.println("CloseDevice: " + equipment.CloseDevice());
    }
}
