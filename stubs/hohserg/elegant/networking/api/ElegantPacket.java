// Stand-in for ElegantNetworking's @ElegantPacket (a library no registry here serves): marks a packet class.
package hohserg.elegant.networking.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ElegantPacket {
}
