// Stand-in for the Bukkit game server, which no registry here serves. It loads one plug-in jar
// (or class folder) as the real server does, then reads the console lines README.md lists.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
  private final PrintStream out;
  private final PluginManager pluginManager = new PluginManager();
  private final Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  private final List<Player> players = new ArrayList<>();
  private final Location spawn = new Location(new World(this, "world"), 0, 64, 0);

  public Server(PrintStream out) {
    this.out = out;
  }

  public static void main(String[] args) throws Exception {
    if (args.length != 1) {
      System.err.println("Usage: java -jar stubs.jar <plug-in jar>");
      System.exit(2);
    }
    new Server(new PrintStream(System.out, true, "UTF-8"))
        .run(new File(args[0]), new InputStreamReader(System.in, "UTF-8"));
  }

  /**
   * Unlike Bukkit, which loads every jar in its plugins folder, this loads only the given jar or
   * folder, enables it, feeds it console lines until the reader ends, then disables it.
   */
  public void run(File plugin, Reader console) throws Exception {
    Bukkit.setServer(this);
    URLClassLoader loader =
        new URLClassLoader(new URL[] {plugin.toURI().toURL()}, Server.class.getClassLoader());
    Map<String, Object> description;
    try (InputStream in = loader.findResource("plugin.yml").openStream()) {
      description = new Yaml().load(in);
    }
    @SuppressWarnings("unchecked")
    Map<String, Map<String, String>> declared =
        (Map<String, Map<String, String>>) description.get("commands");
    // Only each command's usage is read; the aliases, permission and description entries that
    // Bukkit honours are ignored.
    declared.forEach((name, entry) -> commands.put(name, new Command(name, entry.get("usage"))));
    JavaPlugin main = (JavaPlugin) loader.loadClass((String) description.get("main"))
        .getDeclaredConstructor().newInstance();
    main.onEnable();
    show("Enabled " + description.get("name") + ", commands " + commands.keySet()
        + ", permissions " + pluginManager.getPermissions());
    BufferedReader lines = new BufferedReader(console);
    for (String line = lines.readLine(); line != null; line = lines.readLine()) {
      dispatch(line.trim().split("\\s+"));
    }
    main.onDisable();
  }

  private void dispatch(String[] words) {
    // join is this stub's own console word; Bukkit has none.
    if (words[0].equals("join") && words.length > 1) {
      HashSet<String> permissions = new HashSet<>(Arrays.asList(words).subList(2, words.length));
      players.add(new Player(this, words[1], permissions, spawn));
      return;
    }
    CommandSender sender = message -> show("[console] " + message);
    int typed = 0;
    if (!words[0].startsWith("/")) {
      sender = players.stream().filter(p -> p.getName().equals(words[0])).findFirst().orElse(null);
      typed = 1;
    }
    if (sender == null || typed >= words.length || !words[typed].startsWith("/")) {
      show("Type join <name> [<permission> ...], <online name> /<command> [<args> ...]"
          + " or /<command> [<args> ...]");
      return;
    }
    String label = words[typed].substring(1);
    Command command = commands.get(label);
    if (command == null) {
      sender.sendMessage("Unknown command: /" + label);
      return;
    }
    command.execute(sender, label, Arrays.copyOfRange(words, typed + 1, words.length));
  }

  /** Prints a line of what players and the console would see. */
  public void show(String line) {
    out.println(line);
  }

  public Collection<Player> getOnlinePlayers() {
    return players;
  }

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  public Command getPluginCommand(String name) {
    return commands.get(name);
  }
}
