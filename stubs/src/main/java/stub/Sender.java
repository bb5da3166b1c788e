// Stand-in for the server's console sender: has every permission, prints and keeps what it is sent.
package stub;

import java.util.*;

import org.bukkit.command.CommandSender;

public class Sender implements CommandSender {

    public final List<String> messages = new ArrayList<>();
    protected final String name;

    public Sender(String name) {
        this.name = name;
    }

    public static String strip(String text) {
        return text.replaceAll("§.", "");
    }

    @Override
    public boolean hasPermission(String permission) {
        return true;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(strip(message));
        System.out.println(name + ": " + strip(message));
    }

}
