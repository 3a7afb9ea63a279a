package qualeren.addon.sync;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import qualeren.addon.support.AppDirs;

/**
 * Small persistent string store kept in the folder that every game using the add-on shares
 * (support.AppDirs.getCommonDir), so the values outlive the app and are seen by the other games.
 * Keys in use: "w" is the last welfare score the player has seen. Without storage nothing is kept
 * and get gives null.
 */
public class KeyValueStore {

    private static final String FILE_NAME = "sync.properties";

    public String get(String key) {
        return load().getProperty(key);
    }

    public void put(String key, String value) {
        File file = getFile();
        if (file == null) {
            return;
        }
        Properties props = load();
        props.setProperty(key, value);
        save(props);
    }

    private static void save(Properties props) {
        File file = getFile();
        if (file == null) {
            return;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            props.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // nothing left to do
                }
            }
        }
    }

    /**
     * Drops the key (used once the first password "p" is no longer in use).
     */
    public void remove(String key) {
        Properties props = load();
        if (props.remove(key) != null) {
            save(props);
        }
    }

    private static File getFile() {
        File dir = AppDirs.getCommonDir();
        return dir != null ? new File(dir, FILE_NAME) : null;
    }

    private static Properties load() {
        Properties props = new Properties();
        File file = getFile();
        if (file != null && file.exists()) {
            FileInputStream in = null;
            try {
                in = new FileInputStream(file);
                props.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        // nothing left to do
                    }
                }
            }
        }
        return props;
    }
}
