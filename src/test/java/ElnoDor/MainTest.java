/*
 * Runs the plugin on the stub server: each test starts a new server in a fresh temporary folder,
 * feeds lines to Bukkit.run, and compares all printed output with messages built from the plugin's
 * config.yml.
 */
package ElnoDor;

import static org.junit.Assert.*;

import ElnoDor.API.Enum;
import ElnoDor.API.Whitelistconfig;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class MainTest {
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void iniciar() throws Exception {
		// All stub sendMessage and kick output goes through System.out, so confere can read it
		// back.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.start(Files.createTempDirectory(null).toFile());
	}

	String msg(String key) {
		// Expects & colour codes turned into §; the newline is the one println adds.
		return Main.m.getConfig().getString(key).replace("&", "§") + "\n";
	}

	String aviso(String key) {
		return msg("Prefix").trim() + " " + msg(key);
	}

	String linhas(String key) {
		return msg(key + ".Linha1") + msg(key + ".Linha2") + msg(key + ".Linha3") + msg(key + ".Linha4");
	}

	void confere(String esperado, String... linhas) throws Exception {
		out.reset();
		for (String l : linhas) {
			Bukkit.run(l);
		}
		assertEquals(esperado, out.toString("UTF-8"));
	}

	@Test
	public void habilita() {
		assertTrue(Whitelistconfig.file.exists());
		assertEquals(Enum.ABERTO, Main.estado);
	}

	@Test
	public void fecha() throws Exception {
		// Each player gets the closed notice and is then kicked with the four Kick lines; the
		// console prints nothing.
		String ana = "Ana: " + aviso("ServidorFechado") + "Ana kicked: " + linhas("Kick");
		confere(ana + ana.replace("Ana", "Bia"), "join Ana", "join Bia", "/manutencao ativar");
		confere(aviso("JaFechado"), "/manutencao ativar");
	}

	@Test
	public void abre() throws Exception {
		confere(aviso("ServidorAberto"), "/manutencao ativar", "/manutencao desativar");
		confere(aviso("JaAberto"), "/manutencao desativar");
	}

	@Test
	public void alterna() throws Exception {
		Path lista = Whitelistconfig.file.toPath();
		confere(aviso("PlayerAdicionado"), "join Ana", "/manutencao Ana");
		assertEquals("Ana: true\n", new String(Files.readAllBytes(lista)));
		String uso = "/manutencao <ativar|desativar|jogador>\n";
		// A partial name (An) and a player who is not online (Bia) are each expected to print the
		// usage line.
		confere(aviso("PlayerRemovido") + uso + uso, "/manutencao Ana", "/manutencao An", "/manutencao Bia");
		assertEquals("Ana: false\n", new String(Files.readAllBytes(lista)));
	}

	@Test
	public void entraFechado() throws Exception {
		confere("", "join Ze");
		// Sets the whitelist and the closed state directly, so only the unlisted Bia is kicked.
		Whitelistconfig.fc.set("Ana", true);
		Main.estado = Enum.FECHADO;
		confere("Bia kicked: " + linhas("Kick"), "join Ana", "join Bia");
	}

	@Test
	public void erros() throws Exception {
		confere(linhas("ComandoIncorreto"), "/manutencao");
		confere("Ana: " + aviso("SemPermissao"), "join Ana", "Ana /manutencao ativar");
		assertEquals(Enum.ABERTO, Main.estado);
	}
}
