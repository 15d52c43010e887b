package app.connectivity;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The consent module's remote resources by name. Each registered resource is readable at once
 * (saved or offline copy) and is fetched in the background.
 */
public final class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();

    public int siteId;
    public int privacyId;
    public Context context;
    /**
     * Scheme, host and port that replace those of every resource URL, e.g. http://127.0.0.1:8080;
     * runs and tests point it at this machine. Read from the system property consent.resources.host.
     */
    public volatile String host = System.getProperty("consent.resources.host");
    /** One thread: fetches run in the order resources are registered. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final ConcurrentHashMap<String, DataResource> resources = new ConcurrentHashMap<String, DataResource>();

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    /** Null when no resource of that name is registered. */
    public DataResource getResource(String name) {
        return resources.get(name);
    }

    public void register(String name, String versionKey, String url) {
        register(new DataResource(siteId, privacyId, name, versionKey, url, context));
    }

    public void register(final DataResource resource) {
        resources.put(resource.name, resource);
        final String fetchHost = host;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                resource.fetch(fetchHost);
            }
        });
    }
}
