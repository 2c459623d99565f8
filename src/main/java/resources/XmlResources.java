/*
 * Holds the id of the XML file of remote config defaults; not instantiable.
 */
package resources;

import me.melderix.foodstory.staff.R;

/**
 * XML resources. The values are the app's R values.
 */
public final class XmlResources {
    public static final int remoteConfigDefaults = R.xml.remote_config_defaults;

    private XmlResources() {
    }
}
