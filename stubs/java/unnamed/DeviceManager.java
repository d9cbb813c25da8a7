package unnamed;

import com.jaku.model.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device store of the private-listening library (its package was lost; not
 * served by Maven Central): the devices it was given and the current one, in memory.
 */
public final class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    private final List<Device> devices = new ArrayList<>();
    private Device currentDevice;

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void create(Device device) {
        devices.add(device);
    }

    public synchronized void setAsCurrentDevice(Device device) {
        currentDevice = device;
    }

    public synchronized Device getCurrentDevice() {
        return currentDevice;
    }
}
