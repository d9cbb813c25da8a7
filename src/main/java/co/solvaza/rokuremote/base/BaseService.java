/*
 * Empty subclass of CommonBaseService that adds no behavior.
 */
package co.solvaza.rokuremote.base;

import co.solvaza.library.views.base.CommonBaseService;

public class BaseService extends CommonBaseService {
}
