/*
 * Checks how an IP lookup answer is parsed and mapped. JsonParseFunction turns the text into an
 * IpResponse inside a Single, and IpInfoMapper turns that into IpInfo. The map helper runs both
 * steps on the calling thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.Single;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IpLookupRulesTest {

    private static IpInfo map(String json) {
        // blockingGet returns the IpInfo or rethrows a failure, so a mapping error fails the
        // calling test directly.
        return Single.just(json).flatMap(new JsonParseFunction(null)).map(new IpInfoMapper(null)).blockingGet();
    }

    @Test
    public void onlyADottedQuadIsIpv4() {
        assertEquals("IPv4", map("{\"ip\":\"203.0.113.7\",\"country_code\":\"JP\"}").getType());
        assertEquals("IPv6", map("{\"ip\":\"2001:db8::1\",\"country_code\":\"NL\"}").getType());
        // Anything that is not a full IPv4 address counts as IPv6, malformed input included.
        assertEquals("IPv6", map("{\"ip\":\"256.1.1.1\",\"country_code\":\"JP\"}").getType());
        assertEquals("IPv6", map("{\"ip\":\"10.0.0\",\"country_code\":\"JP\"}").getType());
    }

    @Test
    public void emptyPlacesReadAsNotAvailable() {
        // city is given but empty, while region and continent are missing; all three read N/A.
        IpInfo info = map("{\"ip\":\"203.0.113.7\",\"country_code\":\"US\",\"city\":\"\"}");
        assertEquals("N/A", info.getCity());
        assertEquals("N/A", info.getRegion());
        assertEquals("N/A", info.getContinentName());
    }

    @Test
    public void anAnswerThatIsNoJsonFailsTheLookup() {
        // Text that is not JSON gives an IpResponse with no ip, not an error from the parse step.
        IpResponse empty = Single.wrap(new JsonParseFunction(null).apply("<html>busy</html>")).blockingGet();
        assertEquals(null, empty.getIp());
        Throwable failure = Single.just("<html>busy</html>").flatMap(new JsonParseFunction(null))
                .map(new IpInfoMapper(null)).ignoreElement().blockingGet();
        assertTrue(failure instanceof NullPointerException);
    }
}
