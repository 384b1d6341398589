// Stand-in for the host app's native side: under Robolectric it takes the place of the native
// SendEvent of MobileConnectedEquipmentExampleClass and keeps each event for the host to read.
package host;

import com.e1c.MobileConnectedEquipmentExamplePackage.MobileConnectedEquipmentExampleClass;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MobileConnectedEquipmentExampleClass.class)
public class ShadowMobileConnectedEquipmentExampleClass {
    public record Event(long objCall, String eventData) {}

    public static final List<Event> events = new ArrayList<>();

    @Implementation
    protected static void SendEvent(long objCall, String EventData) {
        events.add(new Event(objCall, EventData));
    }
}
