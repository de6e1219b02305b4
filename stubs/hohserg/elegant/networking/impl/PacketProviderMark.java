// Stand-in for ElegantNetworking's @PacketProviderMark (a library no registry here serves): marks
// a packet provider for registration.
package hohserg.elegant.networking.impl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PacketProviderMark {
}
