/*
 * Calls PhFlurryAndroidModule methods the way JavaScript would and reads back what reached
 * FlurryAgent's public static fields. The activity built before each test is expected as the
 * session context, and the gender checks show how the module maps string codes to its MALE and
 * FEMALE constants.
 */
package ph.belvivo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belvatec.hc.AccesshillcrestActivity;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhFlurryAndroidModuleTest {
    private AccesshillcrestActivity activity;
    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh module.
     */
    private final PhFlurryAndroidModule module = new PhFlurryAndroidModule();

    @Before
    public void launch() {
        // This activity is the context that the module is expected to hand to the agent, which the
        // session assertions check by identity.
        activity = Robolectric.buildActivity(AccesshillcrestActivity.class).setup().get();
    }

    @Test
    public void javaScriptCallsReachTheAgent() {
        module.initFlurryAgent("KEY");
        module.onStartSession("KEY");
        assertEquals("KEY", FlurryAgent.apiKey);
        assertSame(activity, FlurryAgent.sessionContext);

        HashMap<String, String> items = new HashMap<>();
        items.put("stop", "5th Ave");
        module.onEvent("busStop", items);
        module.onEvent("aboutUs", null);
        module.onError("load", "timed out", "HTTPClientError");
        module.setUserID("user-7");
        module.setAge(42);
        module.setGender("1");
        module.setContinueSessionMillis(30000);
        module.setReportLocation(true);

        assertEquals(items, FlurryAgent.events.get("busStop"));
        // With null parameters the event is still stored under its id with a null value, so
        // containsKey separates "logged without parameters" from "never logged", which get alone
        // cannot do.
        assertTrue(FlurryAgent.events.containsKey("aboutUs"));
        assertNull(FlurryAgent.events.get("aboutUs"));
        // Errors are stored as a two-element array, message first and error class second, and
        // assertArrayEquals compares the contents.
        assertArrayEquals(new String[] {"timed out", "HTTPClientError"}, FlurryAgent.errors.get("load"));
        assertEquals("user-7", FlurryAgent.userId);
        assertEquals(42, FlurryAgent.age);
        assertEquals(PhFlurryAndroidModule.MALE, FlurryAgent.gender);
        assertEquals(30000, FlurryAgent.continueSessionMillis);
        assertTrue(FlurryAgent.reportLocation);

        module.onEndSession();
        // FlurryAgent.onEndSession clears the context only when it is passed the same object it
        // holds, so a null here shows the module ended the session with this activity.
        assertNull(FlurryAgent.sessionContext);
    }

    @Test
    public void sessionStartsWithoutInitAndOnlyOneIsMale() {
        // FlurryAgent.onStartSession sets the context only when the key equals the one given to
        // init, so this passes only if the module's own start also initialises the agent with this
        // key.
        module.onStartSession("NEVER-INITIALISED");
        assertSame(activity, FlurryAgent.sessionContext);

        // Gender is reset to MALE with "1" before each probe so that FEMALE cannot pass from
        // leftover state; both "0" and "male" must give FEMALE, and the code is used as the
        // failure message.
        for (String sex : new String[] {"0", "male"}) {
            module.setGender("1");
            assertEquals(PhFlurryAndroidModule.MALE, FlurryAgent.gender);
            module.setGender(sex);
            assertEquals(sex, PhFlurryAndroidModule.FEMALE, FlurryAgent.gender);
        }
    }
}
