/*
 * Stands in for the TLS of the e-paper image host (part of StandInServer, started by EPaperHandlers in a JVM of
 * its own): a TLS server on a free port of 127.0.0.1 with the key of a PKCS12 key store that relays each
 * connection to the plain stand-in server on this machine. Prints its port on its first line; ends when its
 * input closes (the starting JVM ended or stopped it).
 * Run: java -cp target/classes stubs.server.TlsFront <key store> <password> <stand-in server port>
 */
package stubs.server;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class TlsFront {

    public static void main(String[] args) throws Exception {
        char[] pass = args[1].toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[0])) {
            store.load(in, pass);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        int target = Integer.parseInt(args[2]);
        ServerSocket front = tls.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        System.out.println(front.getLocalPort());
        System.out.flush();
        Thread watch = new Thread(() -> {
            try {
                while (System.in.read() >= 0) {
                    // nothing is sent: the input only tells that the starting JVM is there
                }
            } catch (IOException e) {
                // gone
            }
            System.exit(0);
        });
        watch.setDaemon(true);
        watch.start();
        while (true) {
            Socket client = front.accept();
            new Thread(() -> relay(client, target)).start();
        }
    }

    /** The request up to the plain server, its answer back; the plain server closes after one answer. */
    private static void relay(Socket client, int target) {
        try (Socket c = client; Socket plain = new Socket("127.0.0.1", target)) {
            Thread up = new Thread(() -> {
                try {
                    copy(c.getInputStream(), plain.getOutputStream());
                    plain.shutdownOutput();
                } catch (IOException e) {
                    // the answer is complete and both sides closed
                }
            });
            up.setDaemon(true);
            up.start();
            copy(plain.getInputStream(), c.getOutputStream());
        } catch (IOException e) {
            System.err.println("TlsFront: " + e);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
            out.flush();
        }
    }
}
