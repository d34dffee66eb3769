/*
 * Enforces maintenance mode on join: while Main.estado is FECHADO, any player whose name is not
 * set to true in the whitelist config is kicked with the same four configured lines the manutencao
 * command uses.
 */
package ElnoDor.Evento;

import ElnoDor.API.Enum;
import ElnoDor.API.Whitelistconfig;
import ElnoDor.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinWhite implements Listener {

	@EventHandler
	public void entrar(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (Main.estado == Enum.FECHADO) {
			if (!Whitelistconfig.fc.getBoolean(p.getName())) {
				e.getPlayer().kickPlayer(Main.m.getConfig().getString("Kick.Linha1").replace("&", "§")+"\n"
						+ Main.m.getConfig().getString("Kick.Linha2").replace("&", "§")+"\n"
						+ Main.m.getConfig().getString("Kick.Linha3").replace("&", "§")+"\n"
						+ Main.m.getConfig().getString("Kick.Linha4").replace("&", "§"));
			}
		}
		
	}
}
