package ti.modules.titanium.ui;

/**
 * Holds the same strings as com.belvatec.hc.Manifest; the two must be changed together.
 */
public final class Manifest {
    public static final class permission {
        /**
         * Allows an application to receive Google Maps v2 Android API data.
         */
        public static final String MAPS_RECEIVE = "com.belvatec.hc.permission.MAPS_RECEIVE";
        public static final String C2D_MESSAGE = "com.belvatec.hc.permission.C2D_MESSAGE";
    }
}
