package co.solvaza.rokuremote;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs stubs/roku_tv.py, the stand-in for a Roku TV (a device), for a test, and collects the lines
 * it prints: one per request it was sent ("POST /keypress/Home", "M-SEARCH roku:ecp from ..."),
 * one per URL it fetched ("FETCH url 200 n bytes"). Works only inside a network namespace with
 * loopback alone (README, "Stand-in Roku TV"), so that discovery's multicast stays on this machine.
 *
 * <pre>
 * try (RokuTvStandIn tv = new RokuTvStandIn("Living Room", 8060)) {
 *     ... // the app discovers tv.location() and sends keys
 *     tv.awaitLine("POST /keypress/Home", 5000);
 * }
 * </pre>
 */
public final class RokuTvStandIn implements AutoCloseable {
    public final String name;
    public final int port;
    /** 127.0.0.1 unless extraArgs name another loopback address ("--host", "127.0.0.2"): TVs differ by address. */
    public final String host;
    private final Process process;
    private final List<String> lines = new ArrayList<>();

    /** extraArgs: e.g. "--tv-cast" for a TV that already has the TV Cast channel. */
    public RokuTvStandIn(String name, int port, String... extraArgs) throws IOException, InterruptedException {
        for (NetworkInterface i : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (i.isUp() && !i.isLoopback()) {
                throw new IllegalStateException("The stand-in TV runs only in a loopback-only network namespace"
                        + " (README, 'Stand-in Roku TV'); found interface " + i.getName());
            }
        }
        this.name = name;
        this.port = port;
        int h = Arrays.asList(extraArgs).indexOf("--host");
        this.host = h >= 0 ? extraArgs[h + 1] : "127.0.0.1";
        List<String> cmd = new ArrayList<>(List.of("python3", "stubs/roku_tv.py", "--name", name, "--port", "" + port));
        Collections.addAll(cmd, extraArgs);
        process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        Thread reader = new Thread(this::collect, "roku-tv-" + port);
        reader.setDaemon(true);
        reader.start();
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress(host, port), 500);
                return;
            } catch (IOException e) {
                if (!process.isAlive() || System.currentTimeMillis() > end) {
                    close();
                    throw new IOException("stand-in TV " + name + " did not start: " + log(), e);
                }
                Thread.sleep(100);
            }
        }
    }

    private void collect() {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                System.out.println("[TV " + name + "] " + line);
                synchronized (lines) {
                    lines.add(line);
                    lines.notifyAll();
                }
            }
        } catch (IOException ignored) {
            // the process ended
        }
    }

    /** The SSDP LOCATION of this TV, the base URL of its ECP endpoints. */
    public String location() {
        return "http://" + host + ":" + port + "/";
    }

    /** Every line printed so far. */
    public List<String> log() {
        synchronized (lines) {
            return new ArrayList<>(lines);
        }
    }

    /** Whether a line starts with prefix, as sent or URL-decoded ("POST /launch/633020?url=http://..."). */
    public boolean received(String prefix) {
        return find(prefix) != null;
    }

    /** Waits up to timeoutMs for a line starting with prefix (as sent or URL-decoded) and returns it. */
    public String awaitLine(String prefix, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (lines) {
            String line;
            while ((line = find(prefix)) == null) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new AssertionError("stand-in TV " + name + " got no '" + prefix + "'; its log: " + lines);
                }
                lines.wait(left);
            }
            return line;
        }
    }

    private String find(String prefix) {
        synchronized (lines) {
            for (String line : lines) {
                if (line.startsWith(prefix) || decode(line).startsWith(prefix)) {
                    return line;
                }
            }
            return null;
        }
    }

    private static String decode(String line) {
        try {
            return URLDecoder.decode(line, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return line;
        }
    }

    @Override
    public void close() throws InterruptedException {
        process.destroy();
        if (!process.waitFor(5, TimeUnit.SECONDS)) {
            process.destroyForcibly();
        }
    }
}
