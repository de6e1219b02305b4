// Stand-in for the runtime of ElegantNetworking (a library no registry here serves): registers the
// packets of a package from their @PacketProviderMark and @SerializerMark classes, and carries a
// packet from the server to the client: written with its serializer into a ByteBuf behind its
// packet id, read back on the client side with the same serializer, and handed the client.
package hohserg.elegant.networking.impl;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.api.ServerToClientPacket;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class Network {
    private static final List<Class<? extends IByteBufSerializable>> packetIds = new ArrayList<>();
    private static final Map<Class<?>, ISerializer<IByteBufSerializable>> serializers = new HashMap<>();

    /** Registers every marked class that the package's class folders and their subfolders hold. */
    public static void registerPackage(String packageName) throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (URL url : Collections.list(loader.getResources(packageName.replace('.', '/')))) {
            scan(new File(url.toURI()), packageName, loader);
        }
    }

    private static void scan(File folder, String packageName, ClassLoader loader) throws ReflectiveOperationException {
        String[] files = folder.list();
        Arrays.sort(files);
        for (String file : files) {
            if (new File(folder, file).isDirectory()) {
                scan(new File(folder, file), packageName + "." + file, loader);
            } else if (file.endsWith(".class")) {
                register(Class.forName(packageName + "." + file.substring(0, file.length() - 6), false, loader));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static void register(Class<?> marked) throws ReflectiveOperationException {
        if (marked.isAnnotationPresent(PacketProviderMark.class)) {
            Class<? extends IByteBufSerializable> packetClass = ((IPacketProvider) marked.getDeclaredConstructor().newInstance()).getPacketClass();
            if (!packetIds.contains(packetClass)) {
                packetIds.add(packetClass);
            }
        } else if (marked.isAnnotationPresent(SerializerMark.class)) {
            serializers.put(marked.getAnnotation(SerializerMark.class).packetClass(),
                    (ISerializer<IByteBufSerializable>) marked.getDeclaredConstructor().newInstance());
        }
    }

    public static void sendToClient(ServerToClientPacket packet) {
        int id = packetIds.indexOf(packet.getClass());
        if (id < 0 || !serializers.containsKey(packet.getClass())) {
            throw new IllegalArgumentException("packet not registered: " + packet.getClass().getName());
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeInt(id);
        serializers.get(packet.getClass()).serialize(packet, buf);
        receiveOnClient(buf);
    }

    private static void receiveOnClient(ByteBuf buf) {
        Class<? extends IByteBufSerializable> packetClass = packetIds.get(buf.readInt());
        ((ServerToClientPacket) serializers.get(packetClass).unserialize(buf)).onReceive(Minecraft.func_71410_x());
    }
}
