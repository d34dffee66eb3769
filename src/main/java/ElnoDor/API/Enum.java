/*
 * Two server states: ABERTO lets anyone join, FECHADO admits only whitelisted names.
 */
package ElnoDor.API;

public enum Enum {
	ABERTO,
	FECHADO
}
