// Stand-in for the game: the profiles of players known to the server, by name.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PlayerProfileCache {
    private final Map<String, GameProfile> usernameToProfileEntryMap = new HashMap<String, GameProfile>();

    public GameProfile func_152655_a(String username) {
        return usernameToProfileEntryMap.get(username.toLowerCase(Locale.ROOT));
    }

    public void func_152649_a(GameProfile profile) {
        usernameToProfileEntryMap.put(profile.getName().toLowerCase(Locale.ROOT), profile);
    }
}
