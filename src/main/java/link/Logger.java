package link;

/**
 * The link's log, under the name GattConnection uses.
 */
public class Logger extends app.link.Logger2 {
}
