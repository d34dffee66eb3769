/*
 * Runs the manutencao command, which closes or reopens the server and toggles names on the
 * whitelist held in Whitelistconfig.fc. Closing kicks every online player with the four configured
 * kick lines and then sets the shared Main.estado, which JoinWhite checks on each join. Any other
 * single argument is taken as an online player's name, and that player's whitelist flag is flipped
 * and saved at once. Every reply text comes from the plugin config, with & replaced by the §
 * colour code.
 */
package ElnoDor.Comandos;

import ElnoDor.API.Enum;
import ElnoDor.API.Whitelistconfig;
import ElnoDor.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Comando implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only the manutencao label is handled; any other label returns false, so Bukkit shows the
		// command's usage.
		if(label.equalsIgnoreCase("manutencao")) {
			if (sender.hasPermission("FManutenção.use")) {
				if (args.length == 1) {
					
					// Subcommand names are compared case-sensitively, so ATIVAR is not a
					// subcommand and goes on to the player-name lookup.
					if (args[0].equals("ativar")) {
						if (Main.estado == Enum.FECHADO) {
							sender.sendMessage(Main.m.getConfig().getString("Prefix").replace("&", "§") + " " + Main.m.getConfig().getString("JaFechado").replace("&", "§"));
							return true;
						}
						
						for (Player player : Bukkit.getOnlinePlayers()) {
							player.sendMessage(Main.m.getConfig().getString("Prefix").replace("&", "§") + " " 
							+ Main.m.getConfig().getString("ServidorFechado").replace("&", "§"));
							
							player.kickPlayer(Main.m.getConfig().getString("Kick.Linha1").replace("&", "§")+"\n"
									+ Main.m.getConfig().getString("Kick.Linha2").replace("&", "§")+"\n"
									+ Main.m.getConfig().getString("Kick.Linha3").replace("&", "§")+"\n"
									+ Main.m.getConfig().getString("Kick.Linha4").replace("&", "§"));
						}
						// The state changes only after the loop, so everyone online at that moment
						// is kicked, whitelisted or not.
						Main.estado = Enum.FECHADO;
						return true;
					}
					
					if (args[0].equals("desativar")) {
						if (Main.estado == Enum.ABERTO) {
							sender.sendMessage(Main.m.getConfig().getString("Prefix").replace("&", "§") + " " + Main.m.getConfig().getString("JaAberto").replace("&", "§"));
							return true;
						}
						// Reopening kicks no one and tells only the sender.
						Main.estado = Enum.ABERTO;
						sender.sendMessage(Main.m.getConfig().getString("Prefix").replace("&", "§") + " " + Main.m.getConfig().getString("ServidorAberto").replace("&", "§"));
						return true;
					}
					
					// A name that is offline or not matched exactly skips every branch and ends at
					// return false.
					Player t = Bukkit.getPlayer(args[0]);
					// The target must be online and match the given name exactly
					if (t != null && args[0].equals(t.getName())) {
						// getBoolean gives false for a name never stored, so a first use adds the
						// player, and a stored true entry is turned to false.
						if (Whitelistconfig.fc.getBoolean(t.getName())) {
							RemoveWhite(t.getName());
							sender.sendMessage(Main.m.getConfig().getString("Prefix").replace("&", "§") + " " + Main.m.getConfig().getString("PlayerRemovido").replace("&", "§"));
							return true;	
						}
						AddWhite(t.getName());
						sender.sendMessage(Main.m.getConfig().getString("Prefix").replace("&", "§") + " " + Main.m.getConfig().getString("PlayerAdicionado").replace("&", "§"));
						return true;
					}
					
				} else {
					// Any argument count other than exactly one gets the four configured usage
					// lines.
					sender.sendMessage(Main.m.getConfig().getString("ComandoIncorreto.Linha1").replace("&", "§")+"\n"+
							Main.m.getConfig().getString("ComandoIncorreto.Linha2").replace("&", "§")+"\n"+
							Main.m.getConfig().getString("ComandoIncorreto.Linha3").replace("&", "§")+"\n"+
							Main.m.getConfig().getString("ComandoIncorreto.Linha4").replace("&", "§")
					);
					return true;
				}
			} else {
				// Checked before the arguments, so a sender without permission never gets the
				// usage text.
				sender.sendMessage(Main.m.getConfig().getString("Prefix").replace("&", "§") + " " + Main.m.getConfig().getString("SemPermissao").replace("&", "§"));
				return true;
			}
			
		}
		return false;
		
	}
	
	/**
	 * Marks the name true and calls SaveConfig straight away, so each toggle is written at once.
	 */
	public static void AddWhite(String t) {
		Whitelistconfig.fc.set(t, true);
		Whitelistconfig.SaveConfig();
	}
	
	/**
	 * The key is kept with value false rather than removed; JoinWhite treats false and a missing
	 * entry the same.
	 */
	public static void RemoveWhite(String t) {
		Whitelistconfig.fc.set(t, false);
		Whitelistconfig.SaveConfig();
	}
	
}
