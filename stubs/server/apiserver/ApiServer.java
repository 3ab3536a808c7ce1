/*
 * Stand-in for the app's data server, which can't be had here, written from the app's calls
 * (network/FirstAidApi.kt and utils/Extensions.kt) on the JDK's own HTTP server.
 * GET of the base path answers the AyayPawData JSON computed from what it is started with: the
 * data version, the latest app version (for Android and iOS), and a dataFileURL pointing at
 * itself. GET of that dataFileURL (/data.zip) serves, with Content-Length, a zip built from the
 * given data folder (404 when the folder is missing). Anything else is 404.
 *
 *   java stubs/server/apiserver/ApiServer.java <port> <data folder> <data version> <app version>
 *
 * Point the app at it with the system property frontline.api.url=http://127.0.0.1:<port>/
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ApiServer {
  private static final String DATA_FILE = "/data.zip";

  private final HttpServer server;
  private final Path dataFolder;
  private final int dataVersion;
  private final String appVersion;

  private ApiServer(int port, Path dataFolder, int dataVersion, String appVersion) throws IOException {
    this.dataFolder = dataFolder;
    this.dataVersion = dataVersion;
    this.appVersion = appVersion;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
  }

  /** Starts the server on the loopback port (0 picks a free one). */
  public static ApiServer start(int port, Path dataFolder, int dataVersion, String appVersion)
      throws IOException {
    ApiServer apiServer = new ApiServer(port, dataFolder, dataVersion, appVersion);
    apiServer.server.start();
    return apiServer;
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    byte[] body = null;
    String type = null;
    if ("GET".equals(exchange.getRequestMethod())) {
      if (path.equals("/")) {
        body = appData("http://" + exchange.getRequestHeaders().getFirst("Host"));
        type = "application/json";
      } else if (path.equals(DATA_FILE) && Files.isDirectory(dataFolder)) {
        body = zip(dataFolder);
        type = "application/zip";
      }
    }
    if (body == null) {
      exchange.sendResponseHeaders(404, -1);
    } else {
      exchange.getResponseHeaders().set("Content-Type", type);
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    }
    exchange.close();
  }

  private byte[] appData(String self) {
    String version = appVersion.replace("\\", "\\\\").replace("\"", "\\\"");
    return ("{\"dataFileURL\":\"" + self + DATA_FILE + "\",\"dataRESTURL\":\"" + self + "/data\","
        + "\"dataVersion\":" + dataVersion + ",\"info\":{\"iOSVersion\":\"" + version + "\","
        + "\"androidLatestVersion\":\"" + version + "\"}}").getBytes(StandardCharsets.UTF_8);
  }

  private static byte[] zip(Path folder) throws IOException {
    List<Path> files;
    try (Stream<Path> walk = Files.walk(folder)) {
      files = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      for (Path file : files) {
        zip.putNextEntry(new ZipEntry(folder.relativize(file).toString().replace('\\', '/')));
        Files.copy(file, zip);
        zip.closeEntry();
      }
    }
    return bytes.toByteArray();
  }

  public static void main(String[] args) throws IOException {
    if (args.length != 4) {
      System.err.println("usage: ApiServer <port> <data folder> <data version> <app version>");
      System.exit(2);
    }
    ApiServer apiServer = start(Integer.parseInt(args[0]), Paths.get(args[1]),
        Integer.parseInt(args[2]), args[3]);
    System.out.println("API stand-in on http://127.0.0.1:" + apiServer.port() + "/");
  }
}
