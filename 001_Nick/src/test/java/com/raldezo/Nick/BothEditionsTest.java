package com.raldezo.Nick;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

/**
 * The jobs both editions do alike. Each edition's test extends this and types console lines into
 * the stand-in server running its own module's plugin.yml and classes.
 */
public abstract class BothEditionsTest {
  /**
   * A join line: the second word is the player's name, and every later word becomes one of his
   * permissions, as Server.dispatch splits it.
   */
  protected static final String ALEX =
      "join Alex nick.nick nick.unNick nick.nick.others nick.check";
  /**
   * Follows the looked-up name when no player matches, as in "[Alex] Carl" + NOT_FOUND.
   */
  protected static final String NOT_FOUND = " has not been found! (Check your spelling)";

  /** What the server prints for the lines, colour codes left out. */
  protected static String run(String... lines) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new Server(new PrintStream(out, true, "UTF-8"))
        .run(new File("target/classes"), new StringReader(String.join("\n", lines)));
    // Drops each section sign and the character after it, which are the ChatColor codes, so
    // "§9Zed" compares as "Zed".
    return out.toString("UTF-8").replaceAll("\u00A7.", "");
  }

  /** The lines expected after the plug-in is enabled. */
  protected static String printed(String... lines) {
    // Every run prints this line first. Command names come out sorted from the server's
    // case-insensitive map, and permissions come out in the order the plug-in registered them.
    // With no lines, only the enable line is expected, which is what run() with no input gives.
    return "Enabled Nick, commands [nick, nickCheck, unNick],"
        + " permissions [nick.nick, nick.check, nick.nick.others]\n"
        + (lines.length == 0 ? "" : String.join("\n", lines) + "\n");
  }

  @Test
  void enablingRegistersTheCommandsAndPermissions() throws Exception {
    assertEquals(printed(), run());
  }

  @Test
  void nickSetsOwnDisplayName() throws Exception {
    assertEquals(printed("[Alex] Nickname changed to Zed!", "[Alex] Zed's real name is Alex!"),
        run(ALEX, "Alex /nick Zed", "Alex /nickCheck zed"));
  }

  @Test
  void nickSetsAnotherPlayersDisplayNameByAccountName() throws Exception {
    assertEquals(printed("[Alex] bob's nickname changed to Zed!",
        "[Bob] Alex has set your nickname to Zed", "[Alex] Zed's real name is Bob!"),
        run(ALEX, "join Bob", "Alex /nick Zed bob", "Alex /nickCheck Zed"));
  }

  @Test
  void nickRefusesUnknownPlayersMissingPermissionsAndWrongArgumentCounts() throws Exception {
    assertEquals(printed("[Alex] Carl" + NOT_FOUND, "[Alex] Usage: /nick <nickname> [player]",
        "[Bob] No permissions!", "[Cat] No permissions!", "[Alex] Zed" + NOT_FOUND),
        run(ALEX, "join Bob nick.nick", "join Cat", "Alex /nick Zed Carl", "Alex /nick Zed Bob x",
            "Bob /nick Zed Alex", "Cat /nick Zed", "Alex /nickCheck Zed"));
  }

  @Test
  void unNickResetsOwnDisplayNameOnlyWithNickPermission() throws Exception {
    assertEquals(printed("[Alex] Nickname changed to Zed!", "[Alex] Your nickname has been reset!",
        "[Alex] Alex's real name is Alex!", "[Bob] /unnick [player]", "[Cat] No permissions!",
        "[Alex] Usage: /unnick [player]"),
        run(ALEX, "join Bob nick.unNick", "join Cat nick.nick", "Alex /nick Zed", "Alex /unNick",
            "Alex /nickCheck Alex", "Bob /unnick", "Cat /unNick", "Alex /unNick a b"));
  }

  @Test
  void consoleIsRefused() throws Exception {
    // A line starting with / is sent by the console, whose messages are prefixed [console].
    assertEquals(printed("[console] Only players can use this command!"), run("/nick Zed"));
  }
}
