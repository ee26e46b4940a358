// Stand-in for the JavaScript app framework's asset filter: returns the range as stored, decrypts nothing.
package org.appcelerator.titanium;

import java.util.Arrays;

public class TiVerify {
    public static byte[] filterDataInRange(byte[] data, int offset, int length) {
        return Arrays.copyOfRange(data, offset, offset + length);
    }
}
