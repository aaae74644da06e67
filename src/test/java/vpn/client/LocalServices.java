package vpn.client;

import localserver.LocalServer;
import org.junit.rules.ExternalResource;
import unnamed.HttpClientBuilder;

/**
 * Runs the local services for a test and points the app's network layer at them.
 */
public class LocalServices extends ExternalResource {
    private LocalServer server;

    @Override
    protected void before() throws Throwable {
        server = new LocalServer(0);
        server.start();
        System.setProperty(HttpClientBuilder.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(HttpClientBuilder.BASE_URL_PROPERTY);
        stop();
    }

    /** Takes the services down; requests then find no server. */
    public void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
