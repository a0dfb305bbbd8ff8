/*
 * Checks that a joined player starts at attack speed 999999999, that oldpvp is refused at
 * permission 0 but sets 4.0 at permission 2, and that a server restarted from the saved world
 * gives a new player 4.0.
 */
package org.solsatro.oldpvp;

import static org.junit.Assert.*;

import java.util.HashMap;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class OldPVPTest {

    @Test
    public void commandSetsSpeedAndWorldKeepsIt() throws Exception {
        new OldPVP();
        var server = MinecraftServer.start(new HashMap<>(), false);
        var player = server.join("p1");
        assertEquals(999999999, player.attackSpeed.baseValue, 0);
        assertThrows(IllegalArgumentException.class,
                () -> server.commands().execute("oldpvp false", new CommandSourceStack(server, 0)));
        server.commands().execute("oldpvp false", new CommandSourceStack(server, 2));
        assertEquals(4.0D, player.attackSpeed.baseValue, 0);
        // Copies only data marked dirty into the saved map, which the next server loads.
        server.m_129783_().save();
        var next = MinecraftServer.start(server.m_129783_().saved(), false);
        assertEquals(4.0D, next.join("p2").attackSpeed.baseValue, 0);
    }
}
