/*
 * The stand-in server's answers for the bundled ad SDKs' config hosts, each read from the data folder:
 *   melsalix/PATH   the file melsalix/PATH (the Melsalix wrapper's config, melsalix/config.json;
 *                   setting melsalix_config_url)
 *   config/sdk      the file adplayer/sdk.json (the ad player's SDK config; setting adplayer_config_host)
 * A file that is not there answers 404, as the SDKs' hosts do for an unknown config.
 */
package stubs.server;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class SdkHandlers {

    private final File dataFolder;

    SdkHandlers(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    static void register(StandInServer server, File dataFolder) {
        SdkHandlers s = new SdkHandlers(dataFolder);
        server.handle("melsalix/", r -> s.file(r.path));
        server.handle("config/sdk", r -> s.file("adplayer/sdk.json"));
    }

    private Object file(String path) throws IOException {
        File root = dataFolder.getCanonicalFile();
        File f = new File(root, path).getCanonicalFile();
        return f.isFile() && f.getPath().startsWith(root.getPath() + File.separator) ? Files.readAllBytes(f.toPath()) : null;
    }
}
