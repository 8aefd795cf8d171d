/*
 * Integration tests for the generated SOAP clients: each test publishes an abstract endpoint model
 * on an in-process HTTP server, answers every call through a lambda, and calls it back through the
 * generated service class. A handler added to each client port writes the wrapper element and its
 * children for every non-fault message into one shared list. The tests therefore check both the
 * returned values and the exact wire shape, in call order. A fresh server is started for each test
 * and stopped after it.
 */
package com.assaabloy.shared.dsr.client.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.jws.WebService;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;
import javax.xml.ws.spi.Invoker;
import javax.xml.ws.spi.Provider;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;

import com.assaabloy.shared.dsr.support.client.generated.BulkImportType;
import com.assaabloy.shared.dsr.support.client.generated.DsrSupportInterface;
import com.assaabloy.shared.dsr.support.client.generated.DsrSupportInterfaceService;
import com.assaabloy.shared.dsr.support.client.generated.Pair;
import com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareInfo;
import com.assaabloy.shared.dsr.support.client.generated.ReaderUpgradeAccessPoint;
import com.sun.net.httpserver.HttpServer;

/**
 * Each generated client calls a loopback endpoint built from the same SEI. The SOAP bodies seen by
 * the client are written down as "{namespace}element[children]" and compared with the contract.
 */
class WebServiceClientsTest {

    /**
     * The target namespace of all four services; NS is its "{...}" prefix, written the same way
     * the handler writes qualified names.
     */
    private static final String TNS = "http://xml.assaabloy.com/dsr/2.0";
    private static final String NS = "{" + TNS + "}";

    // Endpoint models for the four SEIs; never instantiated, calls go to the Invoker in publish.
    @WebService(endpointInterface = "com.assaabloy.shared.dsr.client.generated.AccessControlInterface", targetNamespace = TNS,
            serviceName = "AccessControlInterfaceService", portName = "AccessControlInterfacePort")
    public abstract static class AccessControl implements AccessControlInterface {
    }

    /**
     * serviceName and portName repeat the generated client's names, because the client reads the
     * published WSDL and looks up its port by them.
     */
    @WebService(endpointInterface = "com.assaabloy.shared.dsr.client.generated.ManagementInterface", targetNamespace = TNS,
            serviceName = "ManagementInterfaceService", portName = "ManagementInterfacePort")
    public abstract static class Management implements ManagementInterface {
    }

    @WebService(endpointInterface = "com.assaabloy.shared.dsr.client.generated.DsrCallbackInterface", targetNamespace = TNS,
            serviceName = "DsrCallbackInterfaceService", portName = "DsrCallbackInterfacePort")
    public abstract static class Callback implements DsrCallbackInterface {
    }

    @WebService(endpointInterface = "com.assaabloy.shared.dsr.support.client.generated.DsrSupportInterface", targetNamespace = TNS,
            serviceName = "DsrSupportInterfaceService", portName = "DsrSupportInterfacePort")
    public abstract static class Support implements DsrSupportInterface {
    }

    /**
     * Plays the part of the endpoint implementation: it gets the SEI method and its unmarshalled
     * arguments, its return value becomes the response, and anything it throws is sent back as a
     * fault.
     */
    interface Answer {
        Object apply(Method method, Object[] args) throws Exception;
    }

    private HttpServer server;
    /**
     * Shared by every watched port in one test, so messages from several clients appear in the
     * order they crossed the wire; JUnit creates a new test object per method, so each test starts
     * with an empty list.
     */
    private final List<String> wire = new ArrayList<>();

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the system choose a free port; publish reads the real port back from the
        // server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
    }

    @AfterEach
    void stop() {
        server.stop(0);
    }

    /** Publishes the endpoint model whose calls go to answer; returns its WSDL address. */
    private URL publish(Class<?> model, Answer answer) throws Exception {
        // A null binding id selects the runtime's default SOAP over HTTP binding.
        Provider.provider().createEndpoint(null, model, new Invoker() {
            @Override
            public void inject(WebServiceContext context) {
            }

            @Override
            public Object invoke(Method method, Object... args) throws InvocationTargetException {
                // The Invoker contract reports what the endpoint method threw as the cause of an
                // InvocationTargetException, so a declared fault such as
                // DoorServiceRouterException_Exception reaches the client as that fault.
                try {
                    return answer.apply(method, args);
                } catch (Exception e) {
                    throw new InvocationTargetException(e);
                }
            }
        }).publish(server.createContext("/" + model.getSimpleName()));
        // The generated service classes take this WSDL address and read the endpoint address from
        // the document.
        return new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/" + model.getSimpleName() + "?wsdl");
    }

    /** Records the first body element of every message the port sends or receives. */
    @SuppressWarnings("rawtypes")
    private <T> T watched(T port) {
        // getHandlerChain returns a copy, so the handler added here takes effect only when the
        // list is set on the binding again after the add.
        List<Handler> chain = ((BindingProvider) port).getBinding().getHandlerChain();
        chain.add(new SOAPHandler<SOAPMessageContext>() {
            @Override
            public boolean handleMessage(SOAPMessageContext context) {
                try {
                    // The first body child is the document/literal wrapper element, such as
                    // findUsers; this assumes that no whitespace text node comes before it.
                    Node body = context.getMessage().getSOAPBody().getFirstChild();
                    List<String> children = new ArrayList<>();
                    for (Node n = body.getFirstChild(); n != null; n = n.getNextSibling()) {
                        // Parts without a namespace, as the wrapper children are here, are written
                        // by local name alone.
                        children.add(n.getNamespaceURI() == null ? n.getLocalName() : "{" + n.getNamespaceURI() + "}" + n.getLocalName());
                    }
                    // List.toString adds the brackets: two children give "[userIds, userIds]", and
                    // none gives "[]".
                    wire.add("{" + body.getNamespaceURI() + "}" + body.getLocalName() + children);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return true;
            }

            @Override
            public boolean handleFault(SOAPMessageContext context) {
                // Fault messages pass through here unrecorded, so a call that fails adds only its
                // outgoing request.
                return true;
            }

            @Override
            public void close(MessageContext context) {
            }

            @Override
            public Set<QName> getHeaders() {
                return null;
            }
        });
        ((BindingProvider) port).getBinding().setHandlerChain(chain);
        return port;
    }

    /** The runtime makes up a wrapper bean that is missing, so each one is looked up as a class file. */
    @Test
    void everyOperationHasItsWrapperBeans() throws Exception {
        // Covers every operation of the four SEIs; a method lacking RequestWrapper or
        // ResponseWrapper fails with a NullPointerException.
        for (Class<?> sei : List.of(AccessControlInterface.class, ManagementInterface.class, DsrCallbackInterface.class, DsrSupportInterface.class)) {
            for (Method m : sei.getMethods()) {
                String request = m.getAnnotation(RequestWrapper.class).className();
                String response = m.getAnnotation(ResponseWrapper.class).className();
                for (String bean : List.of(request, response)) {
                    // A leading slash resolves the path from the class path root, so the compiled
                    // bean is found without loading it; the bean name serves as the failure
                    // message.
                    assertNotNull(sei.getResource("/" + bean.replace('.', '/') + ".class"), bean);
                }
                // The wrapper type names follow the operation: findUsers needs the names findUsers
                // and findUsersResponse.
                assertEquals(m.getName(), Class.forName(request).getAnnotation(XmlType.class).name());
                assertEquals(m.getName() + "Response", Class.forName(response).getAnnotation(XmlType.class).name());
            }
        }
    }

    @Test
    void accessControlFindsUsersAndReportsFaults() throws Exception {
        // Only removeUser fails, carrying the removed id as its entity id; every other call is
        // treated as findUsers and echoes one user per requested id.
        URL url = publish(AccessControl.class, (m, a) -> {
            if (m.getName().equals("removeUser")) {
                DoorServiceRouterException fault = new DoorServiceRouterException();
                fault.setFaultCode(FaultCode.UNKNOWN_IDENTITY);
                fault.getEntityIds().add((String) a[0]);
                throw new DoorServiceRouterException_Exception("unknown user", fault);
            }
            UsersResponse users = new UsersResponse();
            for (Object id : (List<?>) a[0]) {
                User user = new User();
                user.setId((String) id);
                users.getUsers().add(user);
            }
            return users;
        });
        AccessControlInterface port = watched(new AccessControlInterfaceService(url).getAccessControlInterfacePort());

        // Two ids give two repeated userIds parts in the request, while the response wrapper has
        // one users part.
        UsersResponse found = port.findUsers(List.of("u1", "u2"));
        assertEquals("u2", found.getUsers().get(1).getId());
        assertEquals(List.of(NS + "findUsers[userIds, userIds]", NS + "findUsersResponse[users]"), wire);

        // Checked after the wire list, because the outgoing removeUser request is recorded too;
        // the fault detail must come back with both its code and the id u9.
        DoorServiceRouterException_Exception e = assertThrows(DoorServiceRouterException_Exception.class, () -> port.removeUser("u9", null));
        assertEquals(FaultCode.UNKNOWN_IDENTITY, e.getFaultInfo().getFaultCode());
        assertEquals(List.of("u9"), e.getFaultInfo().getEntityIds());
    }

    @Test
    void managementAndCallbackRoundTrip() throws Exception {
        // The answer is true only when the first argument is ap-1, so a true result shows that the
        // id arrived intact.
        ManagementInterface management = watched(new ManagementInterfaceService(
                publish(Management.class, (m, a) -> "ap-1".equals(a[0]))).getManagementInterfacePort());
        assertTrue(management.verifyAccessPointOnline("ap-1"));

        List<Object> events = new ArrayList<>();
        DsrCallbackInterface callback = watched(new DsrCallbackInterfaceService(
                publish(Callback.class, (m, a) -> {
                    events.add(a[0]);
                    return null;
                })).getDsrCallbackInterfacePort());
        LogEntry entry = new LogEntry();
        // The first constant is used so that the test needs no particular LogCode.
        entry.setCode(LogCode.values()[0]);
        callback.newEvent(entry);
        assertEquals(LogCode.values()[0], ((LogEntry) events.get(0)).getCode());

        // Both ports write to one list, so the management pair comes before the callback pair;
        // newEvent returns nothing, so its response wrapper is empty.
        assertEquals(List.of(NS + "verifyAccessPointOnline[accessPointId]", NS + "verifyAccessPointOnlineResponse[return]",
                NS + "newEvent[logEntry]", NS + "newEventResponse[]"), wire);
    }

    @Test
    void supportCarriesPairsAndFaults() throws Exception {
        List<Object> received = new ArrayList<>();
        // Answers true only for USERS; every other call just keeps its first argument.
        URL url = publish(Support.class, (m, a) -> {
            switch (m.getName()) {
                case "isBulkImportAlreadyInProgress":
                    // Identity comparison works because an unmarshalled enum value is the constant
                    // itself.
                    return a[0] == BulkImportType.USERS;
                default:
                    received.add(a[0]);
                    return null;
            }
        });
        DsrSupportInterface port = watched(new DsrSupportInterfaceService(url).getDsrSupportInterfacePort());

        assertTrue(port.isBulkImportAlreadyInProgress(BulkImportType.USERS));
        ReaderFirmwareInfo reader = new ReaderFirmwareInfo();
        reader.setAccessPointId("ap-7");
        // Only left is set; right stays null.
        Pair pair = new Pair();
        pair.setLeft(reader);
        ReaderUpgradeAccessPoint upgrade = new ReaderUpgradeAccessPoint();
        upgrade.getLstReaderFirmwareUpgradeExecution().add(pair);
        port.upgradeAccessPointReaderFirmware(upgrade);
        // left is declared as Object, so getting back a ReaderFirmwareInfo shows that its xsi:type
        // survived the round trip.
        Object left = ((ReaderUpgradeAccessPoint) received.get(0)).getLstReaderFirmwareUpgradeExecution().get(0).getLeft();
        assertEquals("ap-7", assertInstanceOf(ReaderFirmwareInfo.class, left).getAccessPointId());
        // This service's parameter is the unqualified default name arg0, unlike the named parts of
        // the other services.
        assertEquals(List.of(NS + "isBulkImportAlreadyInProgress[arg0]", NS + "isBulkImportAlreadyInProgressResponse[return]",
                NS + "upgradeAccessPointReaderFirmware[accessPointReader]", NS + "upgradeAccessPointReaderFirmwareResponse[]"), wire);
    }
}
