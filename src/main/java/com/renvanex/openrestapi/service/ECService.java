package com.renvanex.openrestapi.service;

/**
 * @description ECService
 **/
public interface ECService {
}
