package so.cuo.platform.baidu;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does the AIR runtime's part under Robolectric: loads the extension into a visible Activity and
 * calls its functions by name, as main does for each "NAME ARG..." line of standard input.
 */
public class HostExample {
    final BaiduExtension extension = new BaiduExtension();
    final FREContext context = extension.createContext("");
    final Map<String, FREFunction> functions = context.getFunctions();

    public HostExample() {
        extension.initialize();
        // setup() runs the Activity up to visible, so views added to it attach to a window and
        // banners load.
        context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /** Calls the line's function; each argument is an int where it parses as one. */
    public FREObject call(String line) {
        String[] words = line.trim().split("\\s+");
        // A line with only a name gives an empty argument array.
        FREObject[] args = new FREObject[words.length - 1];
        for (int i = 0; i < args.length; i++) {
            try {
                // Numeric words always become ints, so a string argument made only of digits
                // cannot be passed.
                args[i] = FREObject.newObject(Integer.parseInt(words[i + 1]));
            } catch (NumberFormatException e) {
                args[i] = FREObject.newObject(words[i + 1]);
            }
        }
        // An unknown name throws NullPointerException here; run checks for it first.
        return functions.get(words[0]).call(context, args);
    }

    /** Calls the line's function and gives back the lines that the host prints. */
    public List<String> run(String line) throws InterruptedException {
        String name = line.trim().split("\\s+")[0];
        List<String> out = new ArrayList<String>();
        if (!functions.containsKey(name)) {
            out.add("error no function " + name);
            return out;
        }
        FREObject result = call(line);
        // Functions that return null print no result line.
        if (result != null) {
            out.add("result " + result);
        }
        out.addAll(settle());
        return out;
    }

    /** Runs a second of the main looper, waits past the banner's 300 ms report, gives the events. */
    public List<String> settle() throws InterruptedException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Sleeps in real time to get past the banner's 300 ms report, with 100 ms to spare.
        Thread.sleep(400);
        List<String> out = new ArrayList<String>();
        context.takeEvents().forEach(event -> out.add("event " + event));
        return out;
    }

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The banner's report timers are not daemons, so the host ends the process.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Start {
        @Test
        public void readStandardInput() throws Exception {
            HostExample host = new HostExample();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                // Blank lines are skipped instead of being reported as an unknown function.
                if (!line.trim().isEmpty()) {
                    host.run(line).forEach(System.out::println);
                }
            }
            // Disposing at the end of input takes any banner off before the process exits.
            host.extension.dispose();
        }
    }
}
