package standin;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The app's start (README): launches the manifest's launcher against the stand-in server and then
 * does what a person does, one command a line, from the file in -Ddriver.input or standard input:
 * tap ID|TEXT, type ID|TEXT = TEXT, back, wait SECONDS, print, shot FILE.png, quit, and the outside
 * parties' commands of {@link Outside}. It asserts nothing and holds no app logic.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = Build.VERSION_CODES.VANILLA_ICE_CREAM, qualifiers = "w360dp-h720dp-xhdpi")
public class HostDriver {

    @Test
    public void run() throws Exception {
        String input = System.getProperty("driver.input");
        InputStream in = input == null ? System.in : new FileInputStream(input);
        AppDriver d = new AppDriver();
        System.out.println("[driver] server " + AppDriver.serverUrl());
        d.launch();
        print(d);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String cmd = line.split("\\s+", 2)[0];
            String arg = line.length() > cmd.length() ? line.substring(cmd.length()).trim() : "";
            try {
                switch (cmd) {
                    case "tap":
                        d.tap(arg);
                        break;
                    case "type": {
                        int eq = arg.indexOf(" = ");
                        d.type(arg.substring(0, eq).trim(), arg.substring(eq + 3));
                        break;
                    }
                    case "back":
                        d.back();
                        break;
                    case "wait":
                        d.waitSeconds(Double.parseDouble(arg));
                        break;
                    case "print":
                        break;
                    case "shot":
                        d.screenshot(arg);
                        System.out.println("[driver] saved " + arg);
                        break;
                    case "quit":
                        return;
                    default:
                        if (!Outside.play(d, cmd, arg)) System.out.println("[driver] unknown command: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("[driver] " + line + " failed: " + e);
            }
            print(d);
        }
    }

    private static void print(AppDriver d) {
        System.out.println("[screen] " + d.describe());
    }
}
