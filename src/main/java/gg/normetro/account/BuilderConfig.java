/*
 * A configuration with one boolean switch, turnScriptOnOff.
 */
package gg.normetro.account;

public interface BuilderConfig {
    boolean turnScriptOnOff();
}
