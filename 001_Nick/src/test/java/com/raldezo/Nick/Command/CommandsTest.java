/*
 * Runs the shared scripts against the first edition's classes, plus two of its own on unNick of
 * another player and on nickCheck's lookup and permissions.
 */
package com.raldezo.Nick.Command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.raldezo.Nick.BothEditionsTest;
import org.junit.jupiter.api.Test;

/** The first edition's jobs: those of both editions and its own below. */
class CommandsTest extends BothEditionsTest {
  @Test
  void unNickResetsAnotherPlayerFoundByAccountNameOnly() throws Exception {
    // After Bob is nicknamed Zed, /unNick Zed finds nobody while lower-case bob still finds
    // account Bob, so only account names match, ignoring case.
    assertEquals(printed("[Alex] Bob's nickname changed to Zed!",
        "[Bob] Alex has set your nickname to Zed", "[Alex] Zed" + NOT_FOUND,
        "[Alex] bob's nickname has been reset!", "[Bob] Alex has reset your nickname!",
        "[Alex] Bob's real name is Bob!", "[Cat] No permissions!"),
        run(ALEX, "join Bob", "join Cat nick.unNick", "Alex /nick Zed Bob", "Alex /unNick Zed",
            "Alex /unNick bob", "Alex /nickCheck Bob", "Cat /unNick Bob"));
  }

  @Test
  void nickCheckMatchesDisplayNamesOnlyAndNeedsBothPermissions() throws Exception {
    // Bob, holding only nick.check, is refused, while Cat, holding only nick.nick.others, gets the
    // plugin.yml usage line.
    assertEquals(printed("[Alex] Bob's nickname changed to Zed!",
        "[Bob] Alex has set your nickname to Zed", "[Alex] Bob" + NOT_FOUND,
        "[Bob] No permissions!", "[Cat] /nickCheck <nickname>",
        "[Alex] Usage: /nickcheck <player>"),
        run(ALEX, "join Bob nick.check", "join Cat nick.nick.others", "Alex /nick Zed Bob",
            "Alex /nickCheck Bob", "Bob /nickCheck Zed", "Cat /nickCheck Zed", "Alex /nickCheck"));
  }
}
