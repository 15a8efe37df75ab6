// Stands in for the lamp catalogue server (archive info endpoint and the lamp data zip) on this machine.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * GET /webservice/api.php?method=gc_database.info answers {@code <data_file>} (the zip's URL on this
 * server) and {@code <date>}; GET /files/lights.zip serves an archive holding preload/luminaires.xml.
 */
public class CatalogueServer {

    public static final String INFO_PATH = "/webservice/api.php";
    public static final String ZIP_PATH = "/files/lights.zip";

    private static final String LUMINAIRES =
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<luminaires>\n"
            + luminaire("1001", "ДКУ-01-100", "LED", "100", "12500", "консольный")
            + luminaire("1002", "ДКУ-02-150", "LED", "150", "18700", "консольный/торшерный")
            + luminaire("1003", "ЖКУ-03-250", "ДНаТ", "250", "28000", "консольный")
            + luminaire("1004", "ДТУ-04-60", "LED", "60", "7200", "торшерный")
            + luminaire("1005", "ДПУ-05-200", "LED", "200", "26000", "прожектор")
            + "</luminaires>\n";

    private final HttpServer server;
    private final byte[] zip;
    private final AtomicInteger downloads = new AtomicInteger();
    private final long date = 20240115L;

    public CatalogueServer(int port) throws IOException {
        zip = buildZip();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(INFO_PATH, this::info);
        server.createContext(ZIP_PATH, this::download);
    }

    /** Port 0 picks a free one; see {@link #port()}. */
    public static CatalogueServer start(int port) throws IOException {
        CatalogueServer s = new CatalogueServer(port);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The URL the app's "lights.api.url" property takes. */
    public String infoUrl() {
        return "http://127.0.0.1:" + port() + INFO_PATH + "?method=gc_database.info&app=linmobile";
    }

    public long getDate() {
        return date;
    }

    /** How many times the zip has been served. */
    public int downloadCount() {
        return downloads.get();
    }

    private void info(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery();
        if (query == null || !query.contains("method=gc_database.info")) {
            send(ex, 400, "text/plain", "unknown method".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String url = "http://" + ex.getRequestHeaders().getFirst("Host") + ZIP_PATH;
        String body = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<response><data_file>" + url
                + "</data_file><date>" + date + "</date></response>\n";
        send(ex, 200, "text/xml; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private void download(HttpExchange ex) throws IOException {
        downloads.incrementAndGet();
        send(ex, 200, "application/zip", zip);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String luminaire(String id, String name, String lamp, String watts, String flux, String mount) {
        return "  <luminaire id=\"" + id + "\" name=\"" + name + "\">\n"
                + "    <param code=\"000000113\">" + name + "</param>\n"
                + "    <param code=\"000000023\">" + lamp + "</param>\n"
                + "    <param code=\"000000022\">" + watts + "</param>\n"
                + "    <param code=\"000000057\">" + flux + "</param>\n"
                + "    <param code=\"000000062\">" + mount + "</param>\n"
                + "  </luminaire>\n";
    }

    private static byte[] buildZip() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zos = new ZipOutputStream(bytes)) {
            // Uncompressed: the app takes an archive of 1000 bytes or fewer for a failed download.
            zos.setLevel(Deflater.NO_COMPRESSION);
            zos.putNextEntry(new ZipEntry("preload/"));
            zos.closeEntry();
            zos.putNextEntry(new ZipEntry("preload/luminaires.xml"));
            zos.write(LUMINAIRES.getBytes(StandardCharsets.UTF_8));
            zos.closeEntry();
        }
        return bytes.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        CatalogueServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("Catalogue server: " + s.infoUrl());
    }
}
