// Stand-in for appcompat's MenuBuilder (a type only).
package menu;

public class MenuContainer {
}
