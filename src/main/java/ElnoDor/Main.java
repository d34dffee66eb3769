/*
 * Plugin entry point that starts in the open state, publishes itself through the static m,
 * prepares the whitelist file and default config, then registers the join listener and the
 * manutencao command executor.
 */
package ElnoDor;

import ElnoDor.API.Enum;
import ElnoDor.API.Whitelistconfig;
import ElnoDor.Comandos.Comando;
import ElnoDor.Evento.JoinWhite;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static Main m;
	public static Enum estado;
	
	@Override
	public void onEnable() {
		
		estado = Enum.ABERTO;

		m = this;
		Whitelistconfig.create();
		Whitelistconfig.SaveConfig();
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
		Bukkit.getPluginManager().registerEvents(new JoinWhite(), this);
		getCommand("manutencao").setExecutor(new Comando());
		
	}
}
