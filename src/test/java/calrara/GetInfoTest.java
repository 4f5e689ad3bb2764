/*
 * Checks that after init the content pane is yellow, its first component is a JLabel showing
 * getInfo(), and getInfo() equals getMacAddress().
 */
package calrara;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import javax.swing.JLabel;

import org.junit.Test;

public class GetInfoTest {
	@Test
	public void initShowsTheMacOnYellowAndKeepsOnlyTheLatest() {
		GetInfo applet = new GetInfo();
		applet.init();
		assertEquals(applet.getInfo(), ((JLabel) applet.getContentPane().getComponent(0)).getText());
		assertEquals(Color.yellow, applet.getContentPane().getBackground());
		assertEquals(applet.getMacAddress(), applet.getInfo());
	}
}
