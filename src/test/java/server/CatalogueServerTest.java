package server;

import static org.junit.Assert.assertEquals;

import app.logging.RetrofitClient;

import org.junit.Test;

/** The base URL setting: a server started for the app replaces the URL the app sets. */
public class CatalogueServerTest {
    @Test
    public void startForAppPointsRetrofitClientAtIt() throws Exception {
        CatalogueServer server = CatalogueServer.startForApp();
        try {
            RetrofitClient client = new RetrofitClient();
            client.setBaseUrl("http://assets.example/");
            assertEquals(server.getBaseUrl(), client.baseUrl);
        } finally {
            System.clearProperty(CatalogueServer.BASE_URL_PROPERTY);
            server.stop();
        }
    }

    @Test
    public void pathsAreNormalized() {
        assertEquals("sound/plugins.json", CatalogueServer.normalize("//sound/plugins.json"));
        assertEquals("music/version.json", CatalogueServer.normalize("/./music/version.json"));
        assertEquals(null, CatalogueServer.normalize("/../secret"));
    }
}
