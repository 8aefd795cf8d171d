/*
 * Plugs Sargent R3 locks into the door module framework by handing out one SargentDoorAgentFactory
 * and running a MinaRunner. Both are injected through setters after construction, so they must be
 * set before start, the factory getters or the interface setters are called. Event and
 * communication endpoint interfaces are passed straight on to the factory. Version and build
 * strings come from the ManifestHandler created in the constructor.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.exception.DoorModuleInitializationException;
import com.assaabloy.shared.dsr.model.internal.DoorType;
import com.assaabloy.shared.dsr.modules.AccessRequestInterface;
import com.assaabloy.shared.dsr.modules.CommunicationEndpointInterface;
import com.assaabloy.shared.dsr.modules.ControllerAgentFactory;
import com.assaabloy.shared.dsr.modules.DoorAgentFactory;
import com.assaabloy.shared.dsr.modules.DoorCapabilities;
import com.assaabloy.shared.dsr.modules.DoorEventInterface;
import com.assaabloy.shared.dsr.modules.DoorModule;
import com.assaabloy.shared.dsr.modules.mina.MinaRunner;
import com.assaabloy.shared.dsr.util.DsrProperties;

import java.util.Arrays;
import java.util.List;

/**
 * Door module for SxPx R3 compatible locks.
 *
 */
public class SargentDoorModule implements DoorModule {

    private MinaRunner minaRunner;
    private final ManifestHandler manifestHandler;
    private SargentDoorAgentFactory sargentDoorAgentFactory;
    public static int SARGENT_COMM_USER_POS = 4;
    //For getting the corresponding sargent user from the Persona User
    public static int PERSONA_COMM_USER_POS = 2;

    public SargentDoorModule() {
        this.manifestHandler = new ManifestHandler();
    }


    public void setSargentDoorAgentFactory(SargentDoorAgentFactory sargentDoorAgentFactory) {
        this.sargentDoorAgentFactory = sargentDoorAgentFactory;
    }

    public MinaRunner getMinaRunner() {
        return minaRunner;
    }

    public void setMinaRunner(MinaRunner minaRunner) {
        this.minaRunner = minaRunner;
    }


    @Override
    public List<DoorAgentFactory> getDoorAgentFactories() {
        // The same factory instance serves as both the door agent factory and the controller agent
        // factory, so both lists hold one element, or null if the factory was never set.
        return Arrays.<DoorAgentFactory>asList(sargentDoorAgentFactory);
    }

    @Override
    public List<ControllerAgentFactory> getControllerAgentFactories() {
        return Arrays.<ControllerAgentFactory>asList(this.sargentDoorAgentFactory);
    }

    @Override
    public String getModuleName() {
        return "SxPx R3 Compatible";
    }

    @Override
    public String getModuleDescription() {
        return "Module to SxPx R3 (version 3_0L02).";
    }

    @Override
    public boolean init() throws DoorModuleInitializationException {
        return true; //no initialization required
    }

    @Override
    public void start() {
        // Unlike stop, this does not check for null, so a MinaRunner must be injected first.
        minaRunner.start();
    }

    @Override
    public void stop() {
        if (minaRunner != null) {
            minaRunner.stop();
        }
    }

    @Override
    public void setDoorEventInterface(DoorEventInterface doorEventInterface) {
        sargentDoorAgentFactory.setDoorEventInterface(doorEventInterface);
    }

    @Override
    public DoorCapabilities getDoorCapabilities(DoorType doorType) {
        // The door type is ignored; every type gets the same capabilities.
        return new SargentDoorCapabilities();
    }

    @Override
    public void setAccessControlInterface(AccessRequestInterface accessRequestInterface) {
    }

    @Override
    public void setCommunicationEndpointInterface(CommunicationEndpointInterface communicationEndpointInterface) {
        sargentDoorAgentFactory.setCommunicationEndpointInterface(communicationEndpointInterface);
    }

    @Override
    public void setProperties(DsrProperties properties) {
        // properties are ignored
    }

    @Override
    public String getModuleVersion() {
        return manifestHandler.getImplementationVersion();
    }

    @Override
    public String getModuleBuildNumber() {
        return manifestHandler.getImplementationBuild();
    }
}
