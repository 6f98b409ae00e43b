/* Stands in for the install4j installer: creates the script and calls it as the installer does. */
public class Example {
    public static void main(String[] args) throws Exception {
        System.out.println(new I4jScript_Internal_12().evaluate(null, null, null));
    }
}
