/*
 * Gives an interactive session over the app. It boots the launcher screen on a Robolectric device
 * and prints it. It then reads one command per line from standard input and prints the resulting
 * screen or a short message, until "quit", "exit" or the end of input. run maps each command name
 * to a Device call, usually followed by a wait so that posted work settles before the screen is
 * printed. A RuntimeException from a command is printed as "error: ..." and the session goes on.
 */
package start;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's session (run by {@link StartApp}, not by the test run): boots the app as
 * the manifest declares it, shows its launcher screen and reads commands from standard input until
 * "quit". Type "help" for the commands.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSession {

    /**
     * This text is printed for "help" and appended after any unknown command.
     */
    static final String HELP = String.join("\n",
            "commands:",
            "  tap <id or text>          tap a view (by its id name or the text it shows) or a Compose",
            "                            node (by its text, or compose#<n> as the screen numbers them);",
            "                            <id or text>#<n>: the n-th of the views sharing it (from 1);",
            "                            else a notification or a link of the web page shown",
            "  type <id or text> <text>  type text into a field (or the field inside an input view)",
            "  enter <id or text>        press the keyboard's action key (search, done, next) in a field",
            "  scroll [up]               scroll on by about half a screen (a finger swiping up), or back up",
            "  scroll <id or text>       scroll on until the view is on the screen",
            "  pick [<list id>] <row>    tap a row of a list (rows count from 0), or a child of any view",
            "  back                      press the system back key",
            "  wait [<ms>]               let time pass (default 1000 ms)",
            "  show                      print the screen again",
            "  link <uri>                open a link from outside the app (evvivan://..., https://...)",
            "  push <key=value ...>      a push message arrives (title=, body=, action=; quote values with spaces)",
            "  allow | deny              answer the system's permission prompt",
            "  photo [<file>]            the photo picker hands back a picture file (none: the user backs out)",
            "  quit                      end the session");

    @Test
    public void session() throws Exception {
        Device device = new Device();
        device.launch();
        // Gives the launcher screen time to settle before it is printed the first time.
        device.waitFor(1500);
        System.out.println(device.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        System.out.print("> ");
        // The prompt has no line end, so it is flushed to appear before input is read.
        System.out.flush();
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                System.out.print("> ");
                System.out.flush();
                continue;
            }
            // "exit" works like "quit" even though HELP lists only "quit".
            if (line.equals("quit") || line.equals("exit")) break;
            // The limit of 2 keeps the rest whole, spaces included. For example, "type email_input
            // a b" gives the command "type" and the rest "email_input a b".
            String[] words = line.split("\\s+", 2);
            String rest = words.length > 1 ? words[1].trim() : "";
            String result;
            try {
                result = run(device, words[0], rest);
            } catch (RuntimeException e) {
                result = "error: " + e;
            }
            if (result != null) System.out.println(result);
            System.out.print("> ");
            System.out.flush();
        }
    }

    private static String run(Device device, String command, String rest) {
        switch (command) {
            case "help":
                return HELP;
            case "show":
                return device.screen();
            case "tap": {
                // The tries run in order: a view or Compose node, then a notification with that
                // text, then a link on the web page. The first that succeeds stops the rest.
                if (!device.tap(unquote(rest)) && !device.tapNotification(unquote(rest)) && !device.tapWebLink(unquote(rest))) {
                    return "nothing to tap: " + rest;
                }
                device.waitFor(800);
                return device.screen();
            }
            case "type": {
                String target;
                String text;
                // A quoted target may contain spaces. From "\"Search box\" linen", the target is
                // "Search box" and the text is "linen".
                if (rest.startsWith("\"")) {
                    int end = rest.indexOf('"', 1);
                    target = rest.substring(1, end);
                    text = rest.substring(end + 1).trim();
                } else {
                    // Otherwise the first word is the target and the remainder is the text. With
                    // no text, an empty string is typed.
                    String[] parts = rest.split("\\s+", 2);
                    target = parts[0];
                    text = parts.length > 1 ? parts[1] : "";
                }
                if (!device.type(target, unquote(text))) return "no field: " + target;
                return device.screen();
            }
            case "enter": {
                if (!device.enter(unquote(rest))) return "no field: " + rest;
                device.waitFor(800);
                return device.screen();
            }
            case "scroll": {
                // "scroll" alone swipes on and "scroll up" swipes back. Any other argument is a
                // view to scroll to.
                if (rest.isEmpty() || rest.equals("up")) {
                    device.swipe(rest.equals("up"));
                } else if (!device.scrollTo(unquote(rest))) {
                    return "not found below: " + rest + "\n" + device.screen();
                }
                device.waitFor(300);
                return device.screen();
            }
            case "pick": {
                // "pick rows 3" calls pick("rows", 3) and "pick 3" calls pick(null, 3). Words
                // after the second are ignored. A row that is not a number throws, and the loop
                // reports it as an error.
                String[] parts = rest.split("\\s+");
                boolean ok = parts.length >= 2
                        ? device.pick(parts[0], Integer.parseInt(parts[1]))
                        : device.pick(null, Integer.parseInt(parts[0]));
                if (!ok) return "no such row: " + rest;
                device.waitFor(800);
                return device.screen();
            }
            case "back":
                device.back();
                device.waitFor(500);
                return device.screen();
            case "wait":
                device.waitFor(rest.isEmpty() ? 1000 : Long.parseLong(rest));
                return device.screen();
            case "link":
                // The link text is parsed as it stands, with no unquoting.
                device.openLink(android.net.Uri.parse(rest));
                device.waitFor(800);
                return device.screen();
            case "push": {
                Map<String, String> data = new LinkedHashMap<>();
                Matcher pair = Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S*)").matcher(rest);
                while (pair.find()) data.put(pair.group(1), unquote(pair.group(2)));
                device.push(data);
                return device.screen();
            }
            case "allow":
            case "deny":
                if (!device.answerPrompt(command.equals("allow"))) return "no permission prompt";
                device.waitFor(500);
                return device.screen();
            case "photo": {
                // With no file, a null picture is passed, which the picker treats as the user
                // backing out. A relative path resolves against the JVM's working directory.
                File picture = rest.isEmpty() ? null : new File(unquote(rest)).getAbsoluteFile();
                if (picture != null && !picture.isFile()) return "no such file: " + rest;
                if (!device.choosePhoto(picture)) return "no photo picker open";
                device.waitFor(1500);
                return device.screen();
            }
            default:
                return "unknown command: " + command + "\n" + HELP;
        }
    }

    private static String unquote(String s) {
        // Strips one pair of surrounding double quotes only when both are present. A lone quote
        // character is returned unchanged.
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }
}
