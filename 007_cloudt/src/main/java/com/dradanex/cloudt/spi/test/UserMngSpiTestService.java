/*
 * Combines the SPI base contract with the UserMngSpiTest callbacks into one injectable type,
 * delegating implementation choice to ConfigFileInstanceStrategy via @SpiService.
 */
package com.dradanex.cloudt.spi.test;

import com.dradanex.cloudt.common.base.inter.BaseSpiService;
import com.dradanex.cloudt.common.annotation.context.spi.SpiService;
import com.dradanex.boot.spi.strategy.ConfigFileInstanceStrategy;
import com.dradanex.cloudt.system.spi.test.UserMngSpiTest;

@SpiService(instanceStrategy = ConfigFileInstanceStrategy.class)
public interface UserMngSpiTestService extends BaseSpiService<UserMngSpiTest>, UserMngSpiTest {
}
