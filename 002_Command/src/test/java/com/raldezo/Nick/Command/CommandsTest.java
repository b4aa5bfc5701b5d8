/*
 * Runs the shared scripts against the second edition's classes, plus four of its own. These cover
 * nicknames that give the target items or creative mode, unNick by display or account name with
 * lightning for special nicknames, and nickCheck by either name. The creative switch happens only
 * when the sender holds bukkit.command.gamemode, as Dan's /nick Norch shows: it prints no game
 * mode line.
 */
package com.raldezo.Nick.Command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.raldezo.Nick.BothEditionsTest;
import org.junit.jupiter.api.Test;

/** The second edition's jobs: those of both editions and its own below. */
class CommandsTest extends BothEditionsTest {
  /**
   * Alex with the extra permission that the Norch nickname needs before it switches its target to
   * CREATIVE.
   */
  private static final String ALEX_GAME_MODE = ALEX + " bukkit.command.gamemode";

  @Test
  void specialNicknamesGiveTheSenderItemsOrCreativeMode() throws Exception {
    // Skullsmith gives a skull with data 3 owned by that name, and jeb_ gives a name tag named
    // jeb_ plus a monster egg with data 91. Each item appears because the stub inventory prints
    // every item added.
    assertEquals(printed("[Alex] Nickname changed to Skullsmith!",
        "item for Alex: 1 SKULL_ITEM, data 3, display name null, skull owner Skullsmith",
        "[Alex] Nickname changed to jeb_!", "item for Alex: 1 NAME_TAG, data 0, display name jeb_",
        "item for Alex: 1 MONSTER_EGG, data 91, display name Spawn this and add the name tag!",
        "[Alex] Nickname changed to Norch!", "game mode of Alex: SURVIVAL -> CREATIVE",
        "[Dan] Nickname changed to Norch!"),
        run(ALEX_GAME_MODE, "join Dan nick.nick", "Alex /nick Skullsmith", "Alex /nick jeb_",
            "Alex /nick Norch", "Dan /nick Norch"));
  }

  @Test
  void nickSetsAnotherPlayersDisplayNameAndGivesThemTheSpecials() throws Exception {
    // Targets are matched by account name ignoring case (bob finds Bob), and the items and game
    // mode go to the target, not the sender.
    assertEquals(printed("[Alex] bob's nickname changed to Skullsmith!",
        "[Bob] Alex has set your nickname to Skullsmith",
        "item for Bob: 1 SKULL_ITEM, data 3, display name null, skull owner Skullsmith",
        "[Alex] Bob's nickname changed to jeb_!", "[Bob] Alex has set your nickname to jeb_",
        "item for Bob: 1 NAME_TAG, data 0, display name jeb_",
        "item for Bob: 1 MONSTER_EGG, data 91, display name Spawn this and add the name tag!",
        "[Alex] Bob's nickname changed to Norch!", "[Bob] Alex has set your nickname to Norch",
        "game mode of Bob: SURVIVAL -> CREATIVE", "[Alex] Norch's real name is Bob!"),
        run(ALEX_GAME_MODE, "join Bob", "Alex /nick Skullsmith bob", "Alex /nick jeb_ Bob",
            "Alex /nick Norch Bob", "Alex /nickCheck Norch"));
  }

  @Test
  void unNickResetsAnotherPlayerByDisplayOrAccountNameWithLightningForSpecials() throws Exception {
    assertEquals(printed("[Alex] Bob's nickname changed to Norch!",
        "[Bob] Alex has set your nickname to Norch", "game mode of Bob: SURVIVAL -> CREATIVE",
        "[Alex] Norch's nickname has been reset!", "[Bob] Alex has reset your nickname!",
        "lightning strikes world at 0.0, 64.0, 0.0", "[Alex] Bob's nickname changed to Zed!",
        "[Bob] Alex has set your nickname to Zed", "[Alex] bob's nickname has been reset!",
        "[Bob] Alex has reset your nickname!", "[Alex] Carl" + NOT_FOUND, "[Cat] No permissions!"),
        run(ALEX_GAME_MODE, "join Bob", "join Cat nick.unNick", "Alex /nick Norch Bob", "Alex /unNick Norch",
            "Alex /nick Zed Bob", "Alex /unNick bob", "Alex /unNick Carl", "Cat /unNick Bob"));
  }

  @Test
  void nickCheckMatchesDisplayOrAccountNamesWithCheckPermission() throws Exception {
    // Bob finds Alex both by lower-case display name zed and by account name alex. Cat, without
    // nick.check, is refused, and a bare /nickCheck gets a usage line.
    assertEquals(printed("[Alex] Nickname changed to Zed!", "[Bob] Zed's real name is Alex!",
        "[Bob] Zed's real name is Alex!", "[Bob] Carl" + NOT_FOUND, "[Cat] No permissions!",
        "[Bob] Usage: /nickcheck <player>"),
        run(ALEX, "join Bob nick.check", "join Cat", "Alex /nick Zed", "Bob /nickCheck zed",
            "Bob /nickCheck alex", "Bob /nickCheck Carl", "Cat /nickCheck Zed", "Bob /nickCheck"));
  }
}
